/*
 * Fills a search condition builder for coordinates of one brand, filtered by product keys and a
 * free word, and always sorted by start time.
 */
package jp.draneno.app.data.source.remote

import jp.draneno.app.data.api.request.SearchCoordinateParams
import jp.draneno.app.data.api.request.SearchQuery
import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceSearchCoordinateSearchCondition(
    private val params: SearchCoordinateParams, private val token: String, private val keyword: String, private val extra: String
) : (SearchCondition.Builder) -> Unit {
    fun build(builder: SearchCondition.Builder) {
        builder.type("coordinate")
        builder.query(
            SearchQuery(
                brandId = params.brandId,
                filterKeys = params.product.value,
                freeWord = keyword,
                uuid = token,
                sortByStartedTime = true
            )
        )
        // Of the three strings, keyword becomes freeWord, token becomes uuid, and only extra
        // reaches the builder's keyword.
        builder.keyword(extra)
    }

    override fun invoke(builder: SearchCondition.Builder) {
        build(builder)
    }
}
