package app.review

import com.google.gson.annotations.SerializedName

/**
 * The review's main product gender as STAFF START sends it.
 */
data class Gender(
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String?
)
