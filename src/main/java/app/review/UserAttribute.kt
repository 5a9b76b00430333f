/*
 * Pairs an attribute type, which Item matches by slug, with its value.
 */
package app.review

import com.google.gson.annotations.SerializedName

data class UserAttribute(
    @SerializedName("user_attribute_type") val userAttributeType: UserAttributeType,
    @SerializedName("user_attribute_value") val userAttributeValue: UserAttributeValue
)
