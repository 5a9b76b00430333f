/*
 * Gson-mapped pickup area whose contents code decides what kind of content its detail rows carry.
 * The is methods compare that code with ContentsType codes and back the filtering in Pickup.
 */
package jp.draneno.app.data.api.response.c21

import com.google.gson.annotations.SerializedName
import app.model.ContentsType

data class PickupAreaInfo(
    @SerializedName("contents_cd")
    val contentsCd: String,
    @SerializedName("disp_sort_seq")
    val dispSortSeq: Int,
    @SerializedName("end_dm")
    val endDm: String,
    @SerializedName("link_keyword")
    val linkKeyword: String,
    @SerializedName("link_url")
    val linkUrl: String,
    @SerializedName("pickup_area_info_dtl")
    val pickupAreaInfoDtl: List<PickupAreaInfoDtl>,
    @SerializedName("pickup_area_no")
    val pickupAreaNo: Int,
    @SerializedName("str_dm")
    val strDm: String,
    @SerializedName("sub_title")
    val subTitle: String,
    @SerializedName("title")
    val title: String,
) {
    /**
     * Turns every plus sign into a space, so a+b becomes a b.
     */
    fun getKeywordText(): String {
        return linkKeyword.replace("+", " ")
    }

    /**
     * Either blog code counts as a blog, as either coordinate code does below. A code matching
     * none of them makes all three checks false.
     */
    fun isBlog(): Boolean {
        return contentsCd == ContentsType.Blog.code || contentsCd == ContentsType.Blog2.code
    }

    fun isCoordinate(): Boolean {
        return contentsCd == ContentsType.Coordinate.code || contentsCd == ContentsType.Coordinate2.code
    }

    fun isProduct(): Boolean {
        return contentsCd == ContentsType.Product.code
    }
}
