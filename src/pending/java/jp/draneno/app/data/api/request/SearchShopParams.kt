/*
 * Holds shop search filters. It is Serializable, so PointSupportFilter must serialize too.
 */
package jp.draneno.app.data.api.request

import java.io.Serializable
import app.filter.PointSupportFilter

data class SearchShopParams(
    val prefectureCodes: List<String>?,
    val brandIds: List<String>?,
    val point: PointSupportFilter
) : Serializable
