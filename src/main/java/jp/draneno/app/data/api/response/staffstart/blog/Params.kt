/*
 * Gson model of the params object in Blogs: count and offset parse as Long, and the other three
 * keys stay Strings.
 */
package jp.draneno.app.data.api.response.staffstart.blog

import com.google.gson.annotations.SerializedName

data class Params(
    @SerializedName("merchant_id")
    val merchantID: String,
    @SerializedName("count")
    val count: Long,
    @SerializedName("offset")
    val offset: Long,
    @SerializedName("sort")
    val sort: String,
    @SerializedName("tag_id")
    val tagID: String
)
