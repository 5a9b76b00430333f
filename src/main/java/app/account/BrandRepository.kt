package app.account

/**
 * The brand screens' name for the C21 brand repository (fetchStoredItems).
 */
typealias BrandRepository = C21Repository
