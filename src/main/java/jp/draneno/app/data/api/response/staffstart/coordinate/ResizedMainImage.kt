/*
 * Gson model of one main image, read as four strings under the JSON keys l, m, s and org.
 */
package jp.draneno.app.data.api.response.staffstart.coordinate

import com.google.gson.annotations.SerializedName

data class ResizedMainImage(
    @SerializedName("l")
    val l: String,
    @SerializedName("m")
    val m: String,
    @SerializedName("org")
    val org: String,
    @SerializedName("s")
    val s: String
)
