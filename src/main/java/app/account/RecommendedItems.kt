/*
 * Wraps a list of RecommendedItem; Factory.create tags every given item with one shared rqid.
 */
package app.account

import app.model.cart.Item

data class RecommendedItems(val items: List<RecommendedItem>) {
    companion object Factory {
        fun create(items: List<Item>, rqid: String?): RecommendedItems {
            return items.map { RecommendedItem(it, rqid) }.let(::RecommendedItems)
        }
    }
}
