/*
 * Gson reads a main item category into this Serializable class: its code, div, name and a mutable
 * list of subcategories.
 */
package jp.draneno.app.data.api.response.c21.search

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import app.category.MainCategory

data class MainItemCategory(
    @SerializedName("item_category_code")
    val code: String,

    @SerializedName("item_category_div")
    val div: String,

    @SerializedName("item_category_name")
    val name: String,

    @SerializedName("item_subcategories")
    val subItemCategory: MutableList<SubItemCategory>
): Serializable {
    /**
     * Passes only code and name to MainCategory; div and the subcategories are dropped.
     */
    fun toCategoryEntry(): MainCategory {

        return MainCategory(
            code, name

        )
    }
}
