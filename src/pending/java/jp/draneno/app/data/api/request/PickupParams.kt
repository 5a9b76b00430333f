/*
 * Carries a pickup request's product group and brands; the brand code and name depend only on the
 * selected brand.
 */
package jp.draneno.app.data.api.request

import jp.draneno.app.data.api.response.rising.Brand

import app.filter.ProductGroup

data class PickupParams(
    val productType: ProductGroup,
    private val selectedBrand: Brand?,
    val allBrands: List<Brand>
) {
    /**
     * "30" marks a selected brand here, while BannerParams uses "20".
     */
    val brandCode: String
        get() = if (selectedBrand == null) "10" else "30"
    /**
     * The selected brand's externalId, or null when no brand is selected.
     */
    val brandName: String?
        get() = selectedBrand?.externalId
}
