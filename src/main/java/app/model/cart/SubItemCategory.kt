/*
 * Holds one subcategory entry read by Gson, and it is Serializable so that MainItemCategory's list
 * can be serialized with it.
 */
package app.model.cart

import java.io.Serializable
import app.category.SubCategory
import com.google.gson.annotations.SerializedName

data class SubItemCategory(
    @SerializedName("item_subcategory_code")
    val code: String,
    @SerializedName("item_subcategory_div")
    val div: String,
    @SerializedName("item_subcategory_name")
    val name: String
): Serializable {
    /**
     * Keeps code and name, dropping div.
     */
    fun toSubcategory() = SubCategory(code, name)
}
