package app.model

import com.google.gson.annotations.SerializedName

/**
 * What the recommendation page hands back through its JavaScript callback: the Silver Egg cookie.
 */
data class ResponseEnvelope(
    @SerializedName("cookie") val cookie: String?
)
