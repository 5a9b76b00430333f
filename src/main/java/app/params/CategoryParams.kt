/*
 * Holds a brand selection and category type, where brandMode is "10" with no selected brand and
 * "30" with one.
 */
package app.params

import app.model.BrandData
import app.filter.ProductGroup

data class CategoryParams(
    val selectedBrand: BrandData?,
    val allBrands: List<BrandData>,
    val categoryType: ProductGroup,
) {
    val brandMode get(): String = if (selectedBrand == null) "10" else "30"
    val selectedBrandId get(): String? = selectedBrand?.id
}
