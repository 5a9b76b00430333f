/*
 * Names the five news categories, with no fields or behavior.
 */
package app.news

enum class NewsCategory {
    BRAND,
    SHOP,
    PAL_GROUP,
    BRAND_BLOG,
    SHOP_BLOG
}
