/*
 * Configures a "product" search with a BrandQuery and cursor text; assign both lateinit properties
 * before calling configure, or Kotlin throws UninitializedPropertyAccessException.
 */
package jp.draneno.app.data.source.remote

import jp.lanteno.rising.sdk.SearchCondition
import jp.draneno.app.data.api.request.BrandQuery

internal class RisingRemoteDataSourceGetBrandProductCondition {
    lateinit var query: BrandQuery
    lateinit var text: String
    
    fun configure(builder: SearchCondition.Builder) {
        builder.type("product")
        builder.query(query)
        builder.cursor(text)
    }
}
