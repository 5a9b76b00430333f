package jp.draneno.app.data.api.response.staffstart.review

import com.google.gson.annotations.SerializedName

/** One attribute of a reviewer (style, tops size...): its kind by code and its value by name. */
data class UserAttribute(
    @SerializedName("user_attribute_type") val attribute: Attribute,
    @SerializedName("user_attribute_value") val value: Value?
) {
    data class Attribute(@SerializedName("slug") val code: String, @SerializedName("display_value") val name: String?)

    data class Value(@SerializedName("value") val name: String?)
}
