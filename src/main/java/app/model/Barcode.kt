package app.model

import com.google.gson.annotations.SerializedName

/**
 * The member's barcode from member/barcode; code is the value shown on the member card and sent
 * with sign-in and sign-up events.
 */
data class Barcode(
    @SerializedName("barcode") val code: String
)
