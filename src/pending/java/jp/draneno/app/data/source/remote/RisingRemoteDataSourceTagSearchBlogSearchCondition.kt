/*
 * Fills a search condition builder for blog posts that carry a given tag, plus a keyword.
 */
package jp.draneno.app.data.source.remote

import jp.draneno.app.data.api.request.TagSearchQuery
import jp.draneno.app.data.api.response.rising.Tag
import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceTagSearchBlogSearchCondition(private val tag: Tag, private val keyword: String) :
    (SearchCondition.Builder) -> Unit {
    fun build(builder: SearchCondition.Builder) {
        builder.type("blog_post")
        // A tag with a null name is sent as an empty tagKeys string rather than failing.
        builder.query(TagSearchQuery(tagKeys = tag.name ?: ""))
        builder.keyword(keyword)
    }

    override fun invoke(builder: SearchCondition.Builder) {
        build(builder)
    }
}
