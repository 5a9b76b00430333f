/*
 * Returns the first blog of a BlogResponse, or null for a null or empty list; no response code
 * check is made.
 */
package app.account

import app.model.BlogData
import app.model.BlogResponse

object SingleProductMapper : Function1<BlogResponse, BlogData?> {

    override operator fun invoke(it: BlogResponse): BlogData? {
        val productsData = it.blogs
        return if (productsData != null && productsData.isNotEmpty()) {
            productsData[0]
        } else {
            null
        }
    }
}
