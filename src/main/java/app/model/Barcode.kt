package app.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of member/barcode: the member's barcode id and the code shown on the card.
 */
data class Barcode(
    @SerializedName("response_code") val responseCode: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("barcode_id") val barcodeId: String,
    @SerializedName("code") val code: String
)
