package jp.draneno.app.data.source.remote

import jp.draneno.app.data.api.request.SearchBlogParams
import jp.draneno.app.data.api.request.SearchQuery
import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceSearchHomeBlogsSearchCondition(
    private val params: SearchBlogParams, private val brandIds: List<String>
) : (SearchCondition.Builder) -> Unit {
    /**
     * The query's brandId comes from params.brandId while brandIds comes from the separate brandIds
     * list, so the two can differ.
     */
    fun build(builder: SearchCondition.Builder) {
        builder.type("blog_post")
        builder.query(
            SearchQuery(
                brandId = params.brandId,
                brandIds = brandIds
            )
        )
    }

    override fun invoke(builder: SearchCondition.Builder) {
        build(builder)
    }
}
