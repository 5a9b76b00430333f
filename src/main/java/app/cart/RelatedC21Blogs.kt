/*
 * Pairs a list of related blogs with a total count and offset.
 */
package app.cart

import app.model.BlogData

data class RelatedC21Blogs(val total: Int, val offset: Int, val blogs: List<BlogData>)
