/*
 * Fills a search condition builder for shops from the filters and ordering in params, plus a
 * keyword.
 */
package jp.draneno.app.data.source.remote

import jp.draneno.app.data.api.request.SearchQuery
import jp.draneno.app.data.api.request.SearchShopParams
import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceSearchShopSearchCondition(
    private val params: SearchShopParams, private val keyword: String
) : (SearchCondition.Builder) -> Unit {
    fun build(builder: SearchCondition.Builder) {
        builder.type("shop")
        // The params map to the query's short names: prefectureCodes to preids, brandIds to bids,
        // and point.value to ordersb.
        builder.query(
            SearchQuery(
                preids = params.prefectureCodes,
                bids = params.brandIds,
                ordersb = params.point.value,
            )
        )
        builder.keyword(keyword)
    }

    override fun invoke(builder: SearchCondition.Builder) {
        build(builder)
    }
}
