/*
 * Stateless object that sets only type "brand" on a SearchCondition.Builder, adding no query or
 * cursor.
 */
package jp.draneno.app.data.source.remote

import jp.lanteno.rising.sdk.SearchCondition

internal object RisingRemoteDataSourceBrandsSearchCondition {
    fun configure(builder: SearchCondition.Builder) {
        builder.type("brand")
    }
}
