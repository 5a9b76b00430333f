package jp.draneno.app.data.api.request

import java.io.Serializable
import app.filter.ProductCategory

/**
 * Serializable, so ProductCategory must serialize too; brandId may be null.
 */
data class SearchHomeCoordinateParams(
    val product: ProductCategory, val brandId: String?
) : Serializable
