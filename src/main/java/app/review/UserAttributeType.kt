/*
 * Gson-mapped attribute type; its slug, such as "shoes_size" or "shape", selects attributes in
 * Item.
 */
package app.review

import com.google.gson.annotations.SerializedName

data class UserAttributeType(
    @SerializedName("display_value") val displayValue: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("unit") val unit: String
)
