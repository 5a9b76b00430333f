/*
 * Sets type "blog_post", the given ShopQuery as the query and the text as the cursor on a
 * SearchCondition.Builder.
 */
package jp.draneno.app.data.source.remote

import jp.lanteno.rising.sdk.SearchCondition
import jp.draneno.app.data.api.request.ShopQuery

internal class RisingRemoteDataSourceGetShopBlogCondition(
    private val query: ShopQuery,
    private val text: String,
) {
    fun configure(builder: SearchCondition.Builder) {
        builder.type("blog_post")
        builder.query(query)
        builder.cursor(text)
    }
}
