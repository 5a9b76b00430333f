package model

/** The JSON the web page hands to the androidAmazonPay bridge's login(json): {"token": "..."}. */
data class LoginPayload(
    val token: String?
)
