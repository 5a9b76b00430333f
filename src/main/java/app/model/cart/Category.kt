/*
 * Holds one category block of a search response, as Gson reads it from JSON keys.
 */
package app.model.cart

import com.google.gson.annotations.SerializedName

data class Category (
    @SerializedName("isQueried")
    val isQueried: String,
    @SerializedName("list")
    val list: List<Any>,
    @SerializedName("resetQuery")
    val resetQuery: String
)
