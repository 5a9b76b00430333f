/*
 * Fills a search condition builder for blog posts of one brand, matched by free word and always
 * sorted by start time.
 */
package jp.draneno.app.data.source.remote

import jp.draneno.app.data.api.request.SearchBlogParams
import jp.draneno.app.data.api.request.SearchQuery
import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceSearchBlogSearchCondition(
    private val params: SearchBlogParams, private val keyword: String, private val token: String
) : (SearchCondition.Builder) -> Unit {
    fun build(builder: SearchCondition.Builder) {
        builder.type("blog_post")
        builder.query(
            SearchQuery(
                brandId = params.brandId,
                freeWord = keyword,
                sortByStartedTime = true
            )
        )
        // The token, not keyword, goes to the builder's keyword; keyword is used only as the
        // query's freeWord.
        builder.keyword(token)
    }

    override fun invoke(builder: SearchCondition.Builder) {
        build(builder)
    }
}
