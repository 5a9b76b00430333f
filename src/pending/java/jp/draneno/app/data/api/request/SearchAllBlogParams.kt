/*
 * A Serializable data holder for three nullable blog search filters.
 */
package jp.draneno.app.data.api.request

import java.io.Serializable

data class SearchAllBlogParams(
    val userGender: String?,
    val labelCode: String?,
    val linkKeyword: String?,
): Serializable
