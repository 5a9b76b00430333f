/*
 * Gson reads the category response used for search conditions into this class: a response code, a
 * message, and the main item categories, each with its own subcategories.
 */
package jp.draneno.app.data.api.response.c21.search

import com.google.gson.annotations.SerializedName

data class SearchConditionCategory(
        @SerializedName("response_code")
        val responseCode: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("item_category")
        val mainItemCategory: MutableList<MainItemCategory>
        )
