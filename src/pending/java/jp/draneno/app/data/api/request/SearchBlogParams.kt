package jp.draneno.app.data.api.request

import java.io.Serializable

import zb.BlogSearchHeight

/**
 * BlogSearchHeight must be Serializable too, or serializing this class throws
 * NotSerializableException.
 */
data class SearchBlogParams(
    val brandId: String?,
    val height: BlogSearchHeight,
): Serializable
