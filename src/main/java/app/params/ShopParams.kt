/*
 * Serializable paged shop query: count and offset choose how many results and from where,
 * alongside optional prefecture and brand id lists and a required point filter.
 */
package app.params

import app.filter.PointSupportFilter
import java.io.Serializable

data class ShopParams(
    val count: Int?, // 取得件数
    val offset: Int?, // 取得位置
    val prefectureCodes: List<String>?, // 都道府県コード
    val brandIds: List<String>?, // ブランドID.
    val point: PointSupportFilter
) : Serializable {
    override fun toString(): String {
        return "ShopParams(count=$count, offset=$offset, prefectureCodes=$prefectureCodes, brandIds=$brandIds, point=$point)"
    }
}
