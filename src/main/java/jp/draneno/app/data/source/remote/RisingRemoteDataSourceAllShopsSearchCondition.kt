/*
 * Fills a SearchCondition.Builder with type "shop" and, as its query, a BrandQuery built from the
 * brand id.
 */
package jp.draneno.app.data.source.remote

import jp.lanteno.rising.sdk.SearchCondition
import jp.draneno.app.data.api.request.BrandQuery

internal class RisingRemoteDataSourceAllShopsSearchCondition(
    private val brandId: String,
) {
    fun configure(builder: SearchCondition.Builder) {
        builder.type("shop")
        builder.query(BrandQuery(brandId))
    }
}
