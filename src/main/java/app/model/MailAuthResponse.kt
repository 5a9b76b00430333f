package app.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of member/sendMailAuth and member/matchVerificationCode.
 */
data class MailAuthResponse(
    @SerializedName("response_code") val responseCode: String,
    @SerializedName("message") val message: String?
)
