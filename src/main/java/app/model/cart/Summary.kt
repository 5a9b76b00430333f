/*
 * Carries the paging and query echo of a search response: the hit range, total hits, current page,
 * elapsed time and each query string that was applied.
 */
package app.model.cart

import com.google.gson.annotations.SerializedName

/**
 * Only currentPage, startHit, endHit and totalHit are Int, so Gson parses them as numbers.
 * maxPageLine stays a String and must be converted before any page arithmetic.
 */
data class Summary (
    @SerializedName("categoryQuery")
    val categoryQuery: String,
    @SerializedName("configQuery")
    val configQuery: String,
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("elapse")
    val elapse: String,
    @SerializedName("endHit")
    val endHit: Int,
    @SerializedName("facetParamsQuery")
    val facetParamsQuery: String,
    @SerializedName("facetQuery")
    val facetQuery: String,
    @SerializedName("maxPageLine")
    val maxPageLine: String,
    @SerializedName("priceQuery")
    val priceQuery: String,
    @SerializedName("query")
    val query: String,
    @SerializedName("queryString")
    val queryString: String,
    @SerializedName("sortQuery")
    val sortQuery: String,
    @SerializedName("startHit")
    val startHit: Int,
    @SerializedName("totalHit")
    val totalHit: Int
)
