/*
 * Sets type "news" and a NewsDetailQuery that wraps the given news id; no cursor is set.
 */
package jp.draneno.app.data.source.remote

import jp.lanteno.rising.sdk.SearchCondition
import jp.draneno.app.data.api.request.NewsDetailQuery

internal class RisingRemoteDataSourceGetNewsDetailCondition(
    private val newsId: String
) {
    fun configure(builder: SearchCondition.Builder) {
        builder.type("news")
        builder.query(NewsDetailQuery(newsId))
    }
}
