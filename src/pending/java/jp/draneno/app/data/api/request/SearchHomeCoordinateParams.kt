package jp.draneno.app.data.api.request

import java.io.Serializable
import zb.Product2

/**
 * Serializable, so Product2 must serialize too; brandId may be null.
 */
data class SearchHomeCoordinateParams(
    val product: Product2, val brandId: String?
) : Serializable
