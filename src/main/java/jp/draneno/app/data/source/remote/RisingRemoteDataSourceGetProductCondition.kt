/*
 * Sets type "product" with a ProductQuery; query is lateinit, so assign it before calling
 * configure, or Kotlin throws.
 */
package jp.draneno.app.data.source.remote

import jp.lanteno.rising.sdk.SearchCondition
import jp.draneno.app.data.api.request.ProductQuery

internal class RisingRemoteDataSourceGetProductCondition {
    lateinit var query: ProductQuery

    fun configure(builder: SearchCondition.Builder) {
        builder.type("product")
        builder.query(query)
    }
}
