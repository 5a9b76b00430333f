/*
 * Fills a search condition builder for blog posts of one brand, with the follow filters and sort
 * flags copied straight from params, plus a keyword.
 */
package jp.draneno.app.data.source.remote

import jp.draneno.app.data.api.request.SearchQuery
import jp.draneno.app.data.api.request.SearchTimelineBlogParams
import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceSearchTimelineBlogSearchCondition(
    private val params: SearchTimelineBlogParams, private val keyword: String
) : (SearchCondition.Builder) -> Unit {
    fun build(builder: SearchCondition.Builder) {
        builder.type("blog_post")
        // Unlike the free-word blog search, sortByStartedTime comes from params rather than being
        // fixed to true, and no onlyFollowingStaff flag is set.
        builder.query(
            SearchQuery(
                brandId = params.brandId,
                onlyFollowingBrand = params.onlyFollowingBrand,
                onlyFollowingShop = params.onlyFollowingShop,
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
