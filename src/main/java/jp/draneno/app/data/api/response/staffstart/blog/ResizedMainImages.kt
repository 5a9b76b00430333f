/*
 * Gson model of Item's resized_main_images object, with one String for each of the keys org, s, m
 * and l.
 */
package jp.draneno.app.data.api.response.staffstart.blog

import com.google.gson.annotations.SerializedName

data class ResizedMainImages(
    @SerializedName("org")
    val org: String,
    @SerializedName("s")
    val s: String,
    @SerializedName("m")
    val m: String,
    @SerializedName("l")
    val l: String
)
