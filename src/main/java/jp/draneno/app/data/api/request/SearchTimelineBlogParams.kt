/*
 * Timeline blog search options: the following flags are required, while the brand and sort fields
 * are nullable.
 */
package jp.draneno.app.data.api.request

data class SearchTimelineBlogParams(
    val brandId: String?,
    val onlyFollowingBrand: Boolean,
    val onlyFollowingShop: Boolean,
    val sortByPv: Boolean?,
    val sortByStartedTime: Boolean?,
)
