package app.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of member/signout.
 */
data class SignOutResponse(
    @SerializedName("response_code") val responseCode: String,
    @SerializedName("message") val message: String?
)
