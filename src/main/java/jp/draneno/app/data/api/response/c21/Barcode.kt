/*
 * Gson model of a C21 reply giving a barcode id with its response code and optional message.
 */
package jp.draneno.app.data.api.response.c21

import com.google.gson.annotations.SerializedName

data class Barcode(
    @SerializedName("response_code") val responseCode: String,
    @SerializedName("message") val message: String?,
    @SerializedName("barcode_id") val barcodeId: String
)
