package app.account

/**
 * The timeline screens' name for the repository of single blogs, brands, staff, shops and
 * coordinates (fetchProduct, fetchProductSummary...).
 */
typealias TimelineRepository = ProductRepository2
