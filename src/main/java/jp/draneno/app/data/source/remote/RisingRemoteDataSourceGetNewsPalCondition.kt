/*
 * Sets type "news" and passes the id as the cursor, with no query.
 */
package jp.draneno.app.data.source.remote

import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceGetNewsPalCondition(
    private val id: String
) {
    fun configure(builder: SearchCondition.Builder) {
        builder.type("news")
        builder.cursor(id)
    }
}
