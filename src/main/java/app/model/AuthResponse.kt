package app.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of member/stateless/auth: the URL to open with the signed-in session.
 */
data class AuthResponse(
    @SerializedName("response_code") val responseCode: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("url") val url: String
)
