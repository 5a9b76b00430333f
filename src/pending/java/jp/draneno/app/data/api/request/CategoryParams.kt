/*
 * Derives the brand code and name for a category request: code 10 with no selected brand and 30
 * with one. The name is that brand's externalId, or null.
 */
package jp.draneno.app.data.api.request

import app.type.CategoryType

import jp.draneno.app.data.api.response.rising.Brand

data class CategoryParams(
    private val selectedBrand: Brand?,
    private val allBrands: List<Brand>,
    val categoryType: CategoryType
) {
    val brandCode: String
        get() = if (selectedBrand == null) "10" else "30"
    val brandName: String?
        get() = selectedBrand?.externalId
}
