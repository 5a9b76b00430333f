/*
 * Wraps the single category block that the JSON carries under the key "001".
 */
package app.model.cart

import com.google.gson.annotations.SerializedName

data class CategoryList (
    @SerializedName("001")
    val result: Category
)
