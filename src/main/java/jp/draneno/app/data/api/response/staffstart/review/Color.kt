/*
 * Product colour code and name; either may be null in the JSON.
 */
package jp.draneno.app.data.api.response.staffstart.review

import com.google.gson.annotations.SerializedName

data class Color(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?
)
