/*
 * Gson model pairing a user attribute's type, defined in this package, with its value, whose class
 * comes from the blog response package.
 */
package jp.draneno.app.data.api.response.staffstart.coordinate

import com.google.gson.annotations.SerializedName
import jp.draneno.app.data.api.response.staffstart.blog.UserAttributeValue

data class UserAttribute(
    @SerializedName("user_attribute_type")
    val userAttributeType: UserAttributeType,
    @SerializedName("user_attribute_value")
    val userAttributeValue: UserAttributeValue
)
