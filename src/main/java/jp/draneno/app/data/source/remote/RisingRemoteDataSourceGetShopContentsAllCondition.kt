/*
 * Sets the given ShopQuery as the query and the text as the cursor on the builder, but sets no
 * type.
 */
package jp.draneno.app.data.source.remote

import jp.lanteno.rising.sdk.SearchCondition
import jp.draneno.app.data.api.request.ShopQuery

internal class RisingRemoteDataSourceGetShopContentsAllCondition(
    private val query: ShopQuery,
    private val text: String,
) {
    fun configure(builder: SearchCondition.Builder) {
        builder.query(query)
        builder.cursor(text)
    }
}
