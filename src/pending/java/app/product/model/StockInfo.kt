package app.product.model

import x7.c_2

internal data class StockInfo internal constructor(
    @c_2("msgCode") private val msgCode: String,
    @c_2("sizeName") private val sizeName: String,
    @c_2("validStock") private val validStock: Boolean
) {
    /**
     * For example "M" and "01" give "M / 01", spaced unlike sizeWithStockMsg.
     */
    val summary: String
        get() = "$sizeName / $msgCode"
}
