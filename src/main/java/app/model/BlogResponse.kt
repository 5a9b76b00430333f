package app.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of apps_bloglist.
 */
data class BlogResponse(
    @SerializedName("response_code") val responseCode: String,
    @SerializedName("message") val message: String?,
    @SerializedName("blogs") val blogs: List<BlogData>?,
    @SerializedName("meta") val meta: Meta?
)
