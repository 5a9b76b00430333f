/*
 * Gson-mapped category response holding a response code, message, icon display type and a list of
 * CategoryInfo entries, every field nullable and Serializable.
 */
package jp.draneno.app.data.api.response.c21.category

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Category(
        @SerializedName("response_code")
        val responseCode: String?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("sp_icon_display_type")
        val spIconDisplayType: Int?,
        @SerializedName("category_info")
        val categoryInfo: List<CategoryInfo>?
) : Serializable
