/*
 * Pairs a cart item with an optional rqid kept alongside it.
 */
package app.account

import app.model.cart.Item

data class RecommendedItem(val item: Item, val rqid: String?)
