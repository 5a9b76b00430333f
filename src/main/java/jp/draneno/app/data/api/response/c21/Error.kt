package jp.draneno.app.data.api.response.c21

import com.google.gson.annotations.SerializedName

/** The body of a C21 error response. */
data class Error(
    @SerializedName("response_code") val responseCode: String,
    @SerializedName("message") val message: String?
)
