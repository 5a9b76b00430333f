/*
 * Fills a search condition builder for blog posts across the given brands, wrapping the brand id
 * list in a SearchQuery with no other fields named.
 */
package jp.draneno.app.data.source.remote

import jp.draneno.app.data.api.request.SearchQuery
import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceSearchBlogsSearchCondition(
    private val brandIds: List<String>
) : (SearchCondition.Builder) -> Unit {
    fun build(builder: SearchCondition.Builder) {
        builder.type("blog_post")
        builder.query(SearchQuery(brandIds = brandIds))
    }

    override fun invoke(builder: SearchCondition.Builder) {
        build(builder)
    }
}
