package jp.draneno.app.data.api.request

import java.io.Serializable

import app.filter.HeightRange

/**
 * HeightRange must be Serializable too, or serializing this class throws
 * NotSerializableException.
 */
data class SearchBlogParams(
    val brandId: String?,
    val height: HeightRange,
): Serializable
