/*
 * Sets type "blog_post" and a BlogQuery built from the given id, and passes no cursor.
 */
package jp.draneno.app.data.source.remote

import jp.lanteno.rising.sdk.SearchCondition
import jp.draneno.app.data.api.request.BlogQuery

internal class RisingRemoteDataSourceGetBlogCondition(
    private val id: String,
) {
    fun configure(builder: SearchCondition.Builder) {
        builder.type("blog_post")
        builder.query(BlogQuery(id))
    }
}
