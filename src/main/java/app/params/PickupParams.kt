/*
 * Holds a product type and brand selection, where brandMode is "10" with no selected brand and
 * "30" with one.
 */
package app.params

import app.filter.ProductGroup
import app.model.BrandData

data class PickupParams(
    val productType: ProductGroup,
    val selectedBrand: BrandData?,
    val allBrands: List<BrandData>,
) {
    val brandMode get(): String = if (selectedBrand == null) "10" else "30"
    val selectedBrandId get(): String? = selectedBrand?.id
}
