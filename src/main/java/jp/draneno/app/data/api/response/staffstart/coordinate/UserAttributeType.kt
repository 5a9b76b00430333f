/*
 * Gson model of an attribute type, holding its display text, slug and unit as strings.
 */
package jp.draneno.app.data.api.response.staffstart.coordinate

import com.google.gson.annotations.SerializedName

data class UserAttributeType(
    @SerializedName("display_value")
    val displayValue: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("unit")
    val unit: String
)
