/*
 * Enumerates three feed tab values: home, product, and coordinate/blog.
 */
package app.feed

enum class FeedTab {
    HOME,
    PRODUCT,
    COORDINATE_BLOG,
}
