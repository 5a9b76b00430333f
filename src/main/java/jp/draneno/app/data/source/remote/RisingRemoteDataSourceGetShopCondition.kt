/*
 * Sets type "shop" and the given ShopQuery on the builder, and passes no cursor.
 */
package jp.draneno.app.data.source.remote

import jp.lanteno.rising.sdk.SearchCondition
import jp.draneno.app.data.api.request.ShopQuery

internal class RisingRemoteDataSourceGetShopCondition(
    private val query: ShopQuery,
) {
    fun configure(builder: SearchCondition.Builder) {
        builder.type("shop")
        builder.query(query)
    }
}
