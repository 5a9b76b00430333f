/*
 * Pairs one attribute's type with its value, each parsed from a nested object; Item holds a list
 * of these.
 */
package jp.draneno.app.data.api.response.staffstart.blog

import com.google.gson.annotations.SerializedName

data class UserAttribute(
    @SerializedName("user_attribute_type")
    val userAttributeType: UserAttributeType,
    @SerializedName("user_attribute_value")
    val userAttributeValue: UserAttributeValue
)
