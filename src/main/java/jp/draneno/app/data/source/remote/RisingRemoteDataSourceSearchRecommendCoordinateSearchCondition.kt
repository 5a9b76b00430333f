/*
 * Fills a search condition builder for recommended coordinates: the type "coordinate", a
 * SearchQuery holding only the brand ids, and the keyword.
 */
package jp.draneno.app.data.source.remote

import jp.draneno.app.data.api.request.SearchQuery
import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceSearchRecommendCoordinateSearchCondition(private val brandIds: List<String>, private val keyword: String) :
    (SearchCondition.Builder) -> Unit {
    fun build(builder: SearchCondition.Builder) {
        builder.type("coordinate")
        // Only brandIds is named here, so every other SearchQuery field keeps its default.
        builder.query(SearchQuery(brandIds = brandIds))
        builder.keyword(keyword)
    }

    override fun invoke(builder: SearchCondition.Builder) {
        build(builder)
    }
}
