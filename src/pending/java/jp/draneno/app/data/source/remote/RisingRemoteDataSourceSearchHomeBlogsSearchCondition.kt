package jp.draneno.app.data.source.remote

import jp.draneno.app.data.api.request.SearchBlogParams
import jp.draneno.app.data.api.request.SearchQuery
import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceSearchHomeBlogsSearchCondition(
    private val params: SearchBlogParams, private val brandIds: List<String>
) : (SearchCondition.Builder) -> Unit {
    /**
     * Ordering comes from params.brandId while the brand filter comes from the separate brandIds
     * list, so the two can differ.
     */
    fun build(builder: SearchCondition.Builder) {
        builder.type("blog_post")
        builder.query(
            SearchQuery(
                orderBy = params.brandId,
                brandIds = brandIds
            )
        )
    }

    override fun invoke(builder: SearchCondition.Builder) {
        build(builder)
    }
}
