package jp.draneno.app.data.api.response.staffstart.coordinate

import com.google.gson.annotations.SerializedName

data class UserAttributeValue(
    @SerializedName("user_attribute_value") val userAttributeValue: String,
    @SerializedName("slug") val slug: String?
)
