/*
 * Describes one pickup area: content code, sort order, start and end strings, link data, titles
 * and its detail entries. The is-checks classify an area by comparing contentsCd with ContentsType
 * codes. Pickup uses these checks when filtering and attaching.
 */
package app.model

import com.google.gson.annotations.SerializedName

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
    val pickupAreaInfoDtl: List<PickupAreaInfoDetail>,
    @SerializedName("pickup_area_no")
    val pickupAreaNo: Int,
    @SerializedName("str_dm")
    val strDm: String,
    @SerializedName("sub_title")
    val subTitle: String,
    @SerializedName("title")
    val title: String
){
    fun isBlog() = this.contentsCd== ContentsType.Blog.code || this.contentsCd== ContentsType.Blog2.code
    fun isProduct() = this.contentsCd== ContentsType.Product.code
    fun isCoordinate() = this.contentsCd== ContentsType.Coordinate.code || this.contentsCd== ContentsType.Coordinate2.code
    /**
     * Turns each plus sign into a space, so "summer+sale" becomes "summer sale". Other encodings
     * such as %20 are left unchanged.
     */
    fun getLinkKeywordDisplay() = linkKeyword.replace("+", " ")
}
