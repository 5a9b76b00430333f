/*
 * Maps a product group and an optional brand to fixed banner codes: no brand gives code 10 and
 * name all.
 */
package jp.draneno.app.data.api.request

import jp.draneno.app.data.api.response.rising.Brand

import app.filter.ProductGroup

data class BannerParams(
    val productType: ProductGroup,
    private val brand: Brand?
) {
    val defaultCode: String
        get() = "00"
    val brandCode: String
        get() = if (brand == null) "10" else "20"
    /**
     * A brand without an externalId yields an empty name, not all.
     */
    val brandName: String
        get() = if (brand == null) "all" else brand.externalId ?: ""
}
