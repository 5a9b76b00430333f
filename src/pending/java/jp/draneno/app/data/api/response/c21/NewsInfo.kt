/*
 * News announcement mapped by Gson, with title, link and announcement start and end strings, plus
 * a mutable isLast flag that defaults to false. buildNewsCode combines the first catalog brand id
 * with a prefix of the start string.
 */
package jp.draneno.app.data.api.response.c21

import com.google.gson.annotations.SerializedName
import app.util.DateFormatter
import vb.CatalogInfo

data class NewsInfo(
    @SerializedName("con_tit")      val conTit     : String,
    @SerializedName("link_url")     val linkUrl          : String,
    @SerializedName("ann_str_dm")   val annStrDm: String,
    @SerializedName("ann_end_dm")   val annEndDm  : String,
    var isLast: Boolean = false
) {
    fun getAnnouncementStart() = DateFormatter.formatDate(this.annStrDm)

    fun buildNewsCode(catalogInfo: CatalogInfo?): String {
        var mainBrandId = catalogInfo?.brands?.firstOrNull()?.externalId

        // A start string of 14 or more characters is cut to its first 12. One of 13 or fewer is
        // kept whole.
        val displayId = if (annStrDm.length > 13) {
            annStrDm
                .subSequence(0, 12)
                .toString()
        } else annStrDm

        // A null or empty brand id gives "news_<displayId>". Otherwise the id goes between the
        // prefix and displayId.
        return if (mainBrandId.isNullOrEmpty()) {
            "news_$displayId"
        } else {
            "news_${mainBrandId}_$displayId"
        }
    }
}
