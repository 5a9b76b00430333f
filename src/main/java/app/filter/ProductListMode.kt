package app.filter

/**
 * Two constants, HOME and BRAND_DETAIL, with no data or behavior.
 */
enum class ProductListMode { HOME, BRAND_DETAIL }
