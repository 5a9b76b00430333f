/*
 * Holds a news announcement's title, link, start and end time strings and a mutable isLast flag,
 * and derives display and cache-key strings from the start time.
 */
package app.model

import app.extension.formatDateDots
import brand.DisplayBrand
import com.google.gson.annotations.SerializedName

data class NewsInfo(
    @SerializedName("con_tit")
    var conTit: String,

    @SerializedName("link_url")
    var linkUrl: String,

    @SerializedName("ann_str_dm")
    var annStrDm: String,

    @SerializedName("ann_end_dm")
    var annEndDm: String,

    var isLast: Boolean = false
) {
    // 날짜 포맷 변환
    fun getFormattedAnnStrDm(): String? {
        return annStrDm.formatDateDots()
    }
    // 캐시 키 생성
    fun buildCacheKey(displayBrand: DisplayBrand?): String {
        val brandId = displayBrand?.brand?.firstOrNull()?.id
        // Start strings longer than 13 characters are cut to their first 12, while strings of 13
        // or fewer are kept whole.
        val annDate = if (annStrDm.length > 13) {
            annStrDm.substring(0, 12)
        } else {
            annStrDm
        }
        return if (brandId.isNullOrEmpty()) {
            "news_$annDate"
        } else {
            "news_${brandId}_$annDate"
        }
    }
}
