/*
 * Gson reads the Category stored under the JSON key "001" into result.
 */
package jp.draneno.app.data.api.response.c21.search

import app.model.cart.Category
import com.google.gson.annotations.SerializedName

data class CategoryList(
    @SerializedName("001")
    val result: Category
)
