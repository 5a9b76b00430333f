/*
 * Gson reads one subcategory into this class: its code, div and name. The class is Serializable,
 * so it can travel inside MainItemCategory.
 */
package jp.draneno.app.data.api.response.c21.search

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import app.category.SubCategory

data class SubItemCategory(
    @SerializedName("item_subcategory_code")
    val code: String,

    @SerializedName("item_subcategory_div")
    val div: String,

    @SerializedName("item_subcategory_name")
    val name: String
): Serializable {

    /**
     * Builds a SubCategory from code and name only; div is dropped.
     */
    fun toSubcategoryEntry() =
        SubCategory(
            code, name
        )

}
