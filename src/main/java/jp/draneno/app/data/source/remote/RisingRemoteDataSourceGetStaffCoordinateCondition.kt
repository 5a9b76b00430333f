/*
 * Sets the type "coordinate", the staff query and the keyword on a search condition builder.
 */
package jp.draneno.app.data.source.remote

import jp.draneno.app.data.api.request.StaffQuery
import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceGetStaffCoordinateCondition(private val query: StaffQuery, private val keyword: String) :
    (SearchCondition.Builder) -> Unit {
    fun build(builder: SearchCondition.Builder) {
        builder.type("coordinate")
        builder.query(query)
        builder.keyword(keyword)
    }

    /**
     * Delegates to build, so lambda calls and direct calls set the same fields.
     */
    override fun invoke(builder: SearchCondition.Builder) {
        build(builder)
    }
}
