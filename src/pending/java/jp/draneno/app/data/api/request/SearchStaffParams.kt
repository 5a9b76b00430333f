package jp.draneno.app.data.api.request

import java.io.Serializable
import zb.BlogSearchHeight

/**
 * Both ids may be null; height is required and must serialize.
 */
data class SearchStaffParams(
    val brandId: String?, val shopId: String?, val height: BlogSearchHeight
) : Serializable
