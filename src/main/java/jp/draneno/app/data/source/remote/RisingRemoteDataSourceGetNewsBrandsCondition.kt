/*
 * Sets type "news", a NewsQuery built from the fixed string "brand", and the constructor id as the
 * cursor.
 */
package jp.draneno.app.data.source.remote

import jp.lanteno.rising.sdk.SearchCondition
import jp.draneno.app.data.api.request.NewsQuery

internal class RisingRemoteDataSourceGetNewsBrandsCondition(
    private val id: String
) {
    fun configure(builder: SearchCondition.Builder) {
        builder.type("news")
        builder.query(NewsQuery("brand"))
        builder.cursor(id)
    }
}
