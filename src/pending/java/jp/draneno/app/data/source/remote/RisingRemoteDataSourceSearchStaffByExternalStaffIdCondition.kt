/*
 * Fills a search condition builder that looks up one staff record by id.
 */
package jp.draneno.app.data.source.remote

import jp.draneno.app.data.api.request.SearchQuery
import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceSearchStaffByExternalStaffIdCondition(private val staffId: String) :
    (SearchCondition.Builder) -> Unit {
    fun build(builder: SearchCondition.Builder) {
        builder.type("staff")
        // The single id is wrapped in a one-element list for the ids field.
        builder.query(SearchQuery(ids = listOf(staffId)))
    }

    override fun invoke(builder: SearchCondition.Builder) {
        build(builder)
    }
}
