/*
 * Holds one coupon's JSON fields and builds the expiry label shown for it.
 */
package app.product.model

import com.google.gson.annotations.SerializedName

import app.extension.formatDateJapanese

data class CouponInfo(
    @SerializedName("couponNm") private val couponNm: String,
    @SerializedName("couponCd") private val couponCd: String,
    @SerializedName("goodsPageDtlExp") val goodsPageDtlExp: String?,
    @SerializedName("goodsPageSubExp") private val goodsPageSubExp: String,
    @SerializedName("strDm") private val strDm: String?,
    @SerializedName("endDm") private val endDm: String?,
    @SerializedName("goodsPageLinkUrl") val goodsPageLinkUrl: String?,
) {

    /**
     * A null or empty endDm gives the unlimited label; otherwise endDm is already known to be
     * non-empty at the !!, and it is formatted by formatDateJapanese with まで appended.
     */
    fun getPeriodText(): String {
        return when (endDm.isNullOrEmpty()) {
            true -> "使用期限 : 無制限"
            false -> "使用期限 : ${endDm!!.formatDateJapanese()}まで"
        }
    }
}
