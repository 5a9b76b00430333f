/*
 * Gson-mapped response holding a request id, a cookie, product strings and item rows kept as raw
 * JsonArrays, plus a nested single-field Item class.
 */
package app.callback

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class SilverEggRecommendedItem(
    @SerializedName("rqid")
    val rqid: String?,
    @SerializedName("cookie")
    private val cookie: String,
    @SerializedName("prod")
    val prod: List<String?>?,
    @SerializedName("items")
    val items: List<JsonArray?>?,
) {
    data class Item(
        @SerializedName("tenji")
        val tenji: String,
    )
}
