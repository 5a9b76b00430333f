/*
 * Models the top-level search response: the category block, facets, matched items and a paging
 * Summary, together with the server's version and return value strings.
 */
package app.model.cart

import jp.draneno.app.data.api.response.c21.search.FacetList
import com.google.gson.annotations.SerializedName

/**
 * Only itemList is var, so the item list can be replaced after parsing. The three List<Any> fields
 * have no element type, so Gson fills them with generic maps and lists.
 */
data class ProductList (
    @SerializedName("categoryList")
    val categoryList: CategoryList,
    @SerializedName("currentVersion")
    val currentVersion: String,
    @SerializedName("facetList")
    val facetList: FacetList,
    @SerializedName("fuzzyKeywordList")
    val fuzzyKeywordList: List<Any>,
    @SerializedName("itemList")
    var itemList: List<Item>,
    @SerializedName("keyMatchList")
    val keyMatchList: List<Any>,
    @SerializedName("relatedKeywordList")
    val relatedKeywordList: List<Any>,
    @SerializedName("returnVal")
    val returnVal: String,
    @SerializedName("summary")
    val summary: Summary
)
