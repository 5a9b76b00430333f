package jp.draneno.app.data.source.remote

import jp.draneno.app.data.api.request.SearchQuery
import jp.draneno.app.data.api.request.SearchStaffParams
import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceSearchStaffSearchCondition(
    private val params: SearchStaffParams, private val keyword: String, private val token: String
) : (SearchCondition.Builder) -> Unit {
    fun build(builder: SearchCondition.Builder) {
        builder.type("staff")
        // shopId is sent as originId and brandId as the query's brandId; keyword is the query's free word, and
        // token is the builder keyword.
        builder.query(
            SearchQuery(
                brandId = params.brandId, originId = params.shopId, freeWord = keyword
            )
        )
        builder.keyword(token)
    }

    override fun invoke(builder: SearchCondition.Builder) {
        build(builder)
    }
}
