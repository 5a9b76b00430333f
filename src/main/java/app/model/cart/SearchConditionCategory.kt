/*
 * Holds the category tree response: a response code, a message and the top-level categories with
 * their subcategories.
 */
package app.model.cart

import com.google.gson.annotations.SerializedName

data class SearchConditionCategory(
    @SerializedName("response_code")
    val responseCode: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("item_category")
    val mainItemCategory: List<MainItemCategory>
)
