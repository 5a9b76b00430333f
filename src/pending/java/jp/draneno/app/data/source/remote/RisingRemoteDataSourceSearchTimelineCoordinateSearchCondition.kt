/*
 * Fills a search condition builder for coordinates of one brand, copying the brand, shop and staff
 * follow filters and both sort flags from params, then adds a keyword.
 */
package jp.draneno.app.data.source.remote

import jp.draneno.app.data.api.request.SearchQuery
import jp.draneno.app.data.api.request.SearchTimelineCoordinateParams
import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceSearchTimelineCoordinateSearchCondition(
    private val params: SearchTimelineCoordinateParams, private val keyword: String
) : (SearchCondition.Builder) -> Unit {
    fun build(builder: SearchCondition.Builder) {
        builder.type("coordinate")
        // onlyFollowingStaff is the one field the blog timeline query lacks; neither sort flag is
        // cleared here, so whatever combination params holds is sent.
        builder.query(
            SearchQuery(
                brandId = params.brandId,
                onlyFollowingBrand = params.onlyFollowingBrand,
                onlyFollowingShop = params.onlyFollowingShop,
                onlyFollowingStaff = params.onlyFollowingStaff,
                sortByPv = params.sortByPv,
                sortByStartedTime = params.sortByStartedTime
            )
        )
        builder.keyword(keyword)
    }

    override fun invoke(builder: SearchCondition.Builder) {
        build(builder)
    }
}
