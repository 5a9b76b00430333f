/*
 * Holds the summary block of a search response, which Gson fills field by field from the JSON key
 * named in each @SerializedName. The page and hit counters are Int, while elapse and maxPageLine
 * stay strings, so callers must convert those themselves.
 */
package jp.draneno.app.data.api.response.c21.search

import com.google.gson.annotations.SerializedName

data class Summary(
    @field:SerializedName("categoryQuery") val categoryQuery: String,
    @field:SerializedName("configQuery") val configQuery: String,
    @field:SerializedName("currentPage") val currentPage: Int,
    @field:SerializedName("elapse") val elapse: String,
    @field:SerializedName("endHit") val endHit: Int,
    @field:SerializedName("facetParamsQuery") val facetParamsQuery: String,
    @field:SerializedName("facetQuery") val facetQuery: String,
    @field:SerializedName("maxPageLine") val maxPageLine: String,
    @field:SerializedName("priceQuery") val priceQuery: String,
    @field:SerializedName("query") val query: String,
    @field:SerializedName("queryString") val queryString: String,
    @field:SerializedName("sortQuery") val sortQuery: String,
    @field:SerializedName("startHit") val startHit: Int,
    @field:SerializedName("totalHit") val totalHit: Int
)
