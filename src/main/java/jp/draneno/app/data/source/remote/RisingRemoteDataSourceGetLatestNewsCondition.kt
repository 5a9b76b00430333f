/*
 * Stateless object that sets only type "news" on the builder.
 */
package jp.draneno.app.data.source.remote

import jp.lanteno.rising.sdk.SearchCondition

internal object RisingRemoteDataSourceGetLatestNewsCondition {
    fun configure(builder: SearchCondition.Builder) {
        builder.type("news")
    }
}
