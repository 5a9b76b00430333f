package app.review

import com.google.gson.annotations.SerializedName

/**
 * The review's main product category as STAFF START sends it.
 */
data class Category(
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String?
)
