/*
 * Sets type "coordinate" and the given CoordinateQuery on a SearchCondition.Builder, and passes no
 * cursor.
 */
package jp.draneno.app.data.source.remote

import jp.lanteno.rising.sdk.SearchCondition
import jp.draneno.app.data.api.request.CoordinateQuery

internal class RisingRemoteDataSourceGetCoordinateCondition(
    private val query: CoordinateQuery
) {
    fun configure(builder: SearchCondition.Builder) {
        builder.type("coordinate")
        builder.query(query)
    }
}
