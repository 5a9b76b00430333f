/*
 * Configures a "product" search whose query is a plain map holding the brand id list under key
 * "brand_ids" and whose cursor is text; assign both lateinit fields before calling configure, or
 * Kotlin throws.
 */
package jp.draneno.app.data.source.remote

import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceGetNewProductsCondition {
    lateinit var brandIds: List<String>
    lateinit var text: String

    fun configure(builder: SearchCondition.Builder) {
        builder.type("product")
        builder.query(
            mapOf(
                "brand_ids" to brandIds,
            )
        )
        builder.cursor(text)
    }
}
