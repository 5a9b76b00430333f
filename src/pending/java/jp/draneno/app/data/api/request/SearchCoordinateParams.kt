package jp.draneno.app.data.api.request

import java.io.Serializable
import app.category.MainCategory
import app.category.SubCategory
import zb.BlogSearchHeight
import zb.Product2

/**
 * Serializable, so Product2, both categories and height must serialize too.
 */
data class SearchCoordinateParams(
    val product: Product2, val brandId: String?, val mainCategory: MainCategory, val subCategory: SubCategory, val height: BlogSearchHeight
) : Serializable
