/*
 * Gson model of one resized user image: its size string and its URL.
 */
package jp.draneno.app.data.api.response.staffstart.coordinate

import com.google.gson.annotations.SerializedName

data class UserResizedImage(
    @SerializedName("size") val size: String,
    @SerializedName("url") val url: String
)
