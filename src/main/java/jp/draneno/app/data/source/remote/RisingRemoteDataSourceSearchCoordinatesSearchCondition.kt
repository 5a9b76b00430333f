/*
 * Fills a search condition builder for coordinates across the given brands; only brandIds is named
 * in the SearchQuery, and no keyword is set.
 */
package jp.draneno.app.data.source.remote

import jp.draneno.app.data.api.request.SearchQuery
import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceSearchCoordinatesSearchCondition(
    private val brandIds: List<String>
) : (SearchCondition.Builder) -> Unit {
    fun build(builder: SearchCondition.Builder) {
        builder.type("coordinate")
        builder.query(SearchQuery(brandIds = brandIds))
    }

    override fun invoke(builder: SearchCondition.Builder) {
        build(builder)
    }
}
