/*
 * Main image URLs per size; JSON keys l, m, org and s become large, medium, original and small.
 */
package jp.draneno.app.data.api.response.staffstart.review

import com.google.gson.annotations.SerializedName

data class MainImageUrl(
    @SerializedName("l")
    val large: String,
    @SerializedName("m")
    val medium: String,
    @SerializedName("org")
    val original: String,
    @SerializedName("s")
    val small: String
)
