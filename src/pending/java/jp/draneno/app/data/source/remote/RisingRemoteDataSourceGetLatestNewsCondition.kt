package jp.draneno.app.data.source.remote

import search.SearchCondition

internal object RisingRemoteDataSourceGetLatestNewsCondition {
    /**
     * Stateless singleton that sets only the type "news".
     */
    fun configure(builder: SearchCondition.Builder) {
        builder.type("news")
    }
}
