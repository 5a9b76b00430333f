/*
 * The displayValue property reads the JSON key user_attribute_value, and slug, unlike in
 * UserAttributeType, may be null.
 */
package jp.draneno.app.data.api.response.staffstart.blog

import com.google.gson.annotations.SerializedName

data class UserAttributeValue(
    @SerializedName("user_attribute_value")
    val displayValue: String,
    @SerializedName("slug")
    val slug: String?
)
