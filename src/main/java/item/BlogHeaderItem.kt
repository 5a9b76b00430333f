package item

import app.model.BlogData

/**
 * The header row of a blog page: the author, brand and shop of the blog.
 */
data class BlogHeaderItem(val blog: BlogData)
