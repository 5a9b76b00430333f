/*
 * Fills a search condition builder with the staff query and keyword only; unlike the blog and
 * coordinate variants, it sets no type.
 */
package jp.draneno.app.data.source.remote

import jp.draneno.app.data.api.request.StaffQuery
import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceGetStaffContentsAllCondition(private val query: StaffQuery, private val keyword: String) :
    (SearchCondition.Builder) -> Unit {
    fun build(builder: SearchCondition.Builder) {
        builder.query(query)
        builder.keyword(keyword)
    }

    override fun invoke(builder: SearchCondition.Builder) {
        build(builder)
    }
}
