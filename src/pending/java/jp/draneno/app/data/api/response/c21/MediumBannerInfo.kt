/*
 * Medium banner entry mapped by Gson, with sort order, start and end strings, two image names, a
 * link and a tracking code. buildBannerCode derives a code string from it.
 */
package jp.draneno.app.data.api.response.c21

import com.google.gson.annotations.SerializedName
import vb.CatalogInfo

data class MediumBannerInfo(
    @SerializedName("disp_sort_seq")      val dispSortSeq: Int,
    @SerializedName("end_dm")  val endDm: String,
    @SerializedName("img_name_pc")  val imgNamePc: String,
    @SerializedName("img_name_sp")  val imgNameSp: String,
    @SerializedName("link_url")         val linkUrl: String,
    @SerializedName("str_dm")         val strDm: String,
    @SerializedName("title")         val title: String,
    @SerializedName("trac_code")          val tracCode: String
) {
    /**
     * Uses the externalId of the catalog's first brand. For example, tracCode "A1" gives
     * "medium_A1" when the catalog, its brands or the id is null or empty, and "medium_B_A1" for
     * brand id "B".
     */
    fun buildBannerCode(catalogInfo: CatalogInfo?): String {
        var mainBrandId = catalogInfo?.brands?.firstOrNull()?.externalId

        return if (mainBrandId.isNullOrEmpty()) {
            "medium_$tracCode"
        } else {
            "medium_${mainBrandId}_$tracCode"
        }
    }
}
