/*
 * Fills a search condition builder for news: the type "news", then the given news query and
 * keyword, passed through unchanged.
 */
package jp.draneno.app.data.source.remote

import jp.draneno.app.data.api.request.SearchNewsQuery
import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceSearchNewsBrandsCondition(
    private val query: SearchNewsQuery,
    private val keyword: String
) : (SearchCondition.Builder) -> Unit {
    fun build(builder: SearchCondition.Builder) {
        builder.type("news")
        builder.query(query)
        builder.keyword(keyword)
    }

    /**
     * Lets the instance be passed as a builder lambda.
     */
    override fun invoke(builder: SearchCondition.Builder) {
        build(builder)
    }
}
