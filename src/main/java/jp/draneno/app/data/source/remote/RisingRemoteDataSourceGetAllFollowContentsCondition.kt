/*
 * Passes a FollowQuery as the query and the text value as the cursor to a SearchCondition.Builder,
 * setting no type.
 */
package jp.draneno.app.data.source.remote

import jp.lanteno.rising.sdk.SearchCondition
import jp.draneno.app.data.api.request.FollowQuery

internal class RisingRemoteDataSourceGetAllFollowContentsCondition(
    private val query: FollowQuery,
    private val text: String
) {
    fun configure(builder: SearchCondition.Builder) {
        builder.query(query)
        builder.cursor(text)
    }
}
