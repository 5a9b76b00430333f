/*
 * Fills a search condition builder for coordinates that carry a given tag, plus a keyword; it
 * matches the blog tag search except for the type.
 */
package jp.draneno.app.data.source.remote

import jp.draneno.app.data.api.request.TagSearchQuery
import jp.draneno.app.data.api.response.rising.Tag
import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceTagSearchCoordinateSearchCondition(private val tag: Tag, private val keyword: String) :
    (SearchCondition.Builder) -> Unit {
    fun build(builder: SearchCondition.Builder) {
        builder.type("coordinate")
        // A null tag name becomes an empty tagKeys string.
        builder.query(TagSearchQuery(tagKeys = tag.name ?: ""))
        builder.keyword(keyword)
    }

    override fun invoke(builder: SearchCondition.Builder) {
        build(builder)
    }
}
