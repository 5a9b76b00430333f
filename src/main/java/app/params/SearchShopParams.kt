/*
 * Serializable shop search filters: optional prefecture code and brand id lists plus a required
 * point support filter, compared by value.
 */
package app.params

import app.filter.PointSupportFilter
import java.io.Serializable

data class SearchShopParams(
    val prefectureCodes: List<String>?, // 都道府県コード
    val brandIds: List<String>?, // ブランドID.
    val point: PointSupportFilter
) : Serializable {
    override fun toString(): String =
        "SearchShopParams(prefectureCodes=$prefectureCodes, brandIds=$brandIds, point=$point)"
}
