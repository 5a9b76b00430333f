/*
 * One parsed banner with PC and smartphone images, a link, a title, a sort order, start and end
 * values and a tracking code. It exposes a formatted start value and a tracking code that combines
 * a brand prefix with the raw code.
 */
package jp.draneno.app.data.api.response.c21

import com.google.gson.annotations.SerializedName
import catalog.CatalogInfo
import app.util.DateFormatter

data class BannerInfo(
    @SerializedName("disp_sort_seq") private val dispSortSeq: Int,
    @SerializedName("end_dm") private val endDm: String,
    @SerializedName("img_name_pc") private val imgNamePc: String,
    @SerializedName("img_name_sp") val imgNameSp: String,
    @SerializedName("link_url") val linkUrl: String,
    @SerializedName("str_dm") private val strDm: String,
    @SerializedName("title") val title: String,
    @SerializedName("trac_code") private val tracCode: String
) {
    /**
     * Formats the raw str_dm string with DateFormatter each time it is called, and the stored
     * value is left as received.
     */
    fun getStrDm(): String {
        return DateFormatter.format(strDm)
    }

    // Prefixes the tracking code with the brand's id, or "top" when there is none.
    fun buildTrackingCode(catalogInfo: CatalogInfo?): String {
        // Uses only the first brand's external id; a null catalogInfo, a null brand list or an
        // empty list all give null.
        val brandExternalId =
            catalogInfo?.brands?.firstOrNull()?.externalId
        val trackCodePrefix = if (brandExternalId.isNullOrEmpty()) "top" else brandExternalId

        // For example, brand id "b1" and trac_code "x" give "b1_x", and with no brand the result
        // is "top_x".
        return "${trackCodePrefix}_${tracCode}"
    }
}
