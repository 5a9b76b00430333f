/*
 * Gson-mapped follow result: a response code and an optional message.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class FollowResponse(
    @SerializedName("response_code") val responseCode: String,
    @SerializedName("message") val message: String?
)
