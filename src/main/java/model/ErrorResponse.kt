package model

import com.google.gson.annotations.SerializedName

/** The error body the shop's API answers a rejected call with (response code and message). */
data class ErrorResponse(
    @SerializedName("response_code") val responseCode: String?,
    @SerializedName("message") val message: String?,
)
