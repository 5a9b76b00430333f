package app.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of page/restock_mail.
 */
data class RestockMailResponse(
    @SerializedName("response_code") val responseCode: String,
    @SerializedName("message") val message: String?
)
