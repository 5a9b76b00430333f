/*
 * Sets type "brand" and the given BrandQuery on a SearchCondition.Builder, with no cursor.
 */
package jp.draneno.app.data.source.remote

import jp.lanteno.rising.sdk.SearchCondition
import jp.draneno.app.data.api.request.BrandQuery

internal class RisingRemoteDataSourceGetBrandCondition(
    private val query: BrandQuery
) {
    fun configure(builder: SearchCondition.Builder) {
        builder.type("brand")
        builder.query(query)
    }
}
