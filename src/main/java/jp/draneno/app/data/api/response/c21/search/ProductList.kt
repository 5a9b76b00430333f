/*
 * Gson reads a whole search result response into this class: the category list, facets, keyword
 * lists, the summary, the returnVal code and the items. itemList is a var holding a MutableList,
 * so callers can replace the items or add to them after parsing. returnVal stays a raw string;
 * ReturnVal lists the codes it can carry.
 */
package jp.draneno.app.data.api.response.c21.search

import com.google.gson.annotations.SerializedName

data class ProductList(
    @SerializedName("categoryList")
    val categoryList: CategoryList,
    @SerializedName("currentVersion")
    val currentVersion: String,
    @SerializedName("facetList")
    val facetList: FacetList,
    @SerializedName("fuzzyKeywordList")
    val fuzzyKeywordList: List<Any>,
    @SerializedName("itemList")
    var itemList: MutableList<Item>,
    @SerializedName("keyMatchList")
    val keyMatchList: List<Any>,
    @SerializedName("relatedKeywordList")
    val relatedKeywordList: List<Any>,
    @SerializedName("returnVal")
    val returnVal: String,
    @SerializedName("summary")
    val summary: Summary
)
