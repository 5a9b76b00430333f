/*
 * Fills a search condition builder for blog posts: the fixed type "blog_post", then the given
 * staff query and keyword.
 */
package jp.draneno.app.data.source.remote

import jp.draneno.app.data.api.request.StaffQuery
import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceGetStaffBlogCondition(private val query: StaffQuery, private val keyword: String) :
    (SearchCondition.Builder) -> Unit {
    fun build(builder: SearchCondition.Builder) {
        builder.type("blog_post")
        builder.query(query)
        builder.keyword(keyword)
    }

    /**
     * Lets an instance be passed where a builder lambda is expected.
     */
    override fun invoke(builder: SearchCondition.Builder) {
        build(builder)
    }
}
