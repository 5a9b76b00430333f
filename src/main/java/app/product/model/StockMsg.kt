/*
 * Holds a stock message read by Gson, treating a missing store-stock button flag as false.
 */
package app.product.model

import com.google.gson.annotations.SerializedName

data class StockMsg(
    @SerializedName("msgCode") val msgCode: String,
    @SerializedName("validStoreStockButton") private val validStoreStockButton: Boolean?
) {
    val isValidStoreStockButton: Boolean
        get() = validStoreStockButton == true
}
