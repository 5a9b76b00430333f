/*
 * Sets a type string chosen by the caller through the constructor, rather than a fixed one,
 * together with the given DetailQuery.
 */
package jp.draneno.app.data.source.remote

import jp.lanteno.rising.sdk.SearchCondition
import jp.draneno.app.data.api.request.DetailQuery

internal class RisingRemoteDataSourceGetDetailContentCondition(
    private val kind: String,
    private val query: DetailQuery
) {
    fun configure(builder: SearchCondition.Builder) {
        builder.type(kind)
        builder.query(query)
    }
}
