package jp.draneno.app.data.api.response.c21.product

import com.google.gson.annotations.SerializedName

/**
 * The stock message of one SKU. msgCode carries the text shown for the stock (as StockInfo's does),
 * so it is the stock label.
 */
data class StockMsg(
    @SerializedName("msgCode") val msgCode: String,
    @SerializedName("validStoreStockButton") private val validStoreStockButton: Boolean?
) {
    val stockLabel: String
        get() = msgCode
}
