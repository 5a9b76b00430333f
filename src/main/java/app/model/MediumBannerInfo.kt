/*
 * Holds one medium banner entry as Gson maps it and builds the image name used for that banner.
 */
package app.model

import brand.DisplayBrand
import com.google.gson.annotations.SerializedName

data class MediumBannerInfo(
    @SerializedName("disp_sort_seq")
    val dispSortSeq: Int,

    @SerializedName("end_dm")
    val endDm: String,

    @SerializedName("img_name_pc")
    val imgNamePc: String,

    @SerializedName("img_name_sp")
    val imgNameSp: String,

    @SerializedName("link_url")
    val linkUrl: String,

    @SerializedName("str_dm")
    val strDm: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("trac_code")
    val tracCode: String
) {
    fun buildMediumImageName(bannersDisplay: DisplayBrand?): String {
        // let is called without a safe call, so the block also runs when no brand id is found; a
        // null or empty id gives medium_ plus tracCode, otherwise the id sits in the middle, e.g.
        // id 12 and tracCode abc give medium_12_abc.
        return bannersDisplay?.brand?.firstOrNull()?.id.let {
            if (it.isNullOrEmpty()) {
                "medium_${tracCode}"
            } else {
                "medium_${it}_${tracCode}"
            }
        }
    }
    
}
