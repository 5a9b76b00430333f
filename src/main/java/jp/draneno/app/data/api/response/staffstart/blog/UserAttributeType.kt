/*
 * Gson model of an attribute type, with slug, display_value and unit all kept as Strings.
 */
package jp.draneno.app.data.api.response.staffstart.blog

import com.google.gson.annotations.SerializedName

data class UserAttributeType(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("display_value")
    val displayValue: String,
    @SerializedName("unit")
    val unit: String
)
