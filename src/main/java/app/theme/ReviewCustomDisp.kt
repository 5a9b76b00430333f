/*
 * Gson-mapped entry whose fields are all nullable; UserReview.filterCustomDisp keeps only entries
 * whose customItemNm is non-empty.
 */
package app.theme

import com.google.gson.annotations.SerializedName

data class ReviewCustomDisp(
    @SerializedName("customAve")
    val customAve: Double?,
    @SerializedName("customItemNm")
    val customItemNm: String?,
    @SerializedName("customNo")
    private val customNo: String?,
    @SerializedName("customSelect1")
    val customSelect1: String?,
    @SerializedName("customSelect2")
    val customSelect2: String?
) {

}
