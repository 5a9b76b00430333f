/*
 * Gson model of the C21 logout reply: a response code and an optional message.
 */
package jp.draneno.app.data.api.response.c21

import com.google.gson.annotations.SerializedName

data class Logout(
    @SerializedName("response_code") val responseCode: String,
    @SerializedName("message") val message: String?
)
