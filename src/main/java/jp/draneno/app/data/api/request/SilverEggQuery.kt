/*
 * A sealed set of two query kinds, neither holding data, plus an empty companion.
 */
package jp.draneno.app.data.api.request

sealed class SilverEggQuery {
    class RecommendItemInDetail : SilverEggQuery()
    class ClickEvent : SilverEggQuery()

    companion object
}
