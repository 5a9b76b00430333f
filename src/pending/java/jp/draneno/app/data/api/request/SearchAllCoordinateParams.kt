/*
 * A Serializable data holder for nullable coordinate search filters: genre number, gender, label
 * and keyword.
 */
package jp.draneno.app.data.api.request

import java.io.Serializable

data class SearchAllCoordinateParams(
    val coordinateGenre: Int?,
    val gender: String?,
    val labelCode: String?,
    val linkKeyword: String?
) : Serializable
