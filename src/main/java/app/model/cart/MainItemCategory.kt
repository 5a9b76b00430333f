/*
 * Holds one top-level item category and its subcategories as Gson reads them. It and its
 * SubItemCategory elements implement Serializable, and toCategory keeps only code and name.
 */
package app.model.cart

import java.io.Serializable
import app.category.MainCategory
import com.google.gson.annotations.SerializedName

data class MainItemCategory(
    @SerializedName("item_category_code")
    val code: String,
    @SerializedName("item_category_div")
    val div: String,
    @SerializedName("item_category_name")
    val name: String,
    @SerializedName("item_subcategories")
    val subItemCategory: List<SubItemCategory>
): Serializable {
    fun toCategory() = MainCategory(code, name)
}
