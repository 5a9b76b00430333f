package app.product.model

import x7.c_2

internal data class StockMsg internal constructor(
    @c_2("msgCode") val msgCode: String,
    @c_2("validStoreStockButton") private val validStoreStockButton: Boolean?
) {
    /**
     * A missing validStoreStockButton value counts as false.
     */
    val isValidStoreStockButton: Boolean
        get() = validStoreStockButton == true
}
