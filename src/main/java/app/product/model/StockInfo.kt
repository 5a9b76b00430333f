/*
 * Holds one size's stock entry read by Gson and formats size and message code for display.
 */
package app.product.model

import com.google.gson.annotations.SerializedName

data class StockInfo(
    @SerializedName("msgCode") private val msgCode: String,
    @SerializedName("sizeName") private val sizeName: String,
    @SerializedName("validStock") private val validStock: Boolean
) {
    val summary: String
        get() = "$sizeName / $msgCode"
}
