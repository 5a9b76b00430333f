package jp.draneno.app.data.api.request

import java.io.Serializable
import app.category.MainCategory
import app.category.SubCategory
import app.filter.HeightRange
import app.filter.ProductCategory

/**
 * Serializable, so ProductCategory, both categories and height must serialize too.
 */
data class SearchCoordinateParams(
    val product: ProductCategory, val brandId: String?, val mainCategory: MainCategory, val subCategory: SubCategory, val height: HeightRange
) : Serializable
