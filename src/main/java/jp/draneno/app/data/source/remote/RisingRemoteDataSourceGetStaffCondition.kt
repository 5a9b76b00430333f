/*
 * Sets type "staff" and the given StaffQuery on the builder, and passes no cursor.
 */
package jp.draneno.app.data.source.remote

import jp.lanteno.rising.sdk.SearchCondition
import jp.draneno.app.data.api.request.StaffQuery

internal class RisingRemoteDataSourceGetStaffCondition(
    private val query: StaffQuery,
) {
    fun configure(builder: SearchCondition.Builder) {
        builder.type("staff")
        builder.query(query)
    }
}
