/*
 * Gson-mapped coupon for a product page with name, code, explanations, dates and link.
 * getExpiryText turns the end date into a Japanese expiry label.
 */
package jp.draneno.app.data.api.response.c21.product

import com.google.gson.annotations.SerializedName

import app.util.DateFormatter

/**
 * クーポン情報
 */
data class CouponInfo(
        /** クーポン名 */
        @SerializedName("couponNm")
        val couponName: String,
        @SerializedName("couponCd")
        val couponCode: String,
        /** クーポン説明(商品ページ用長文) */
        @SerializedName("goodsPageDtlExp")
        val goodsPageDtlExp: String?,
        @SerializedName("goodsPageSubExp")
        val goodsPageSubExp: String,
        @SerializedName("strDm")
        val startDate: String?,
        @SerializedName("endDm")
        val endDate: String?,
        @SerializedName("goodsPageLinkUrl")
        val goodsPageLinkUrl: String?

) {
    /**
     * A null or empty end date yields the unlimited label. Otherwise the date goes through
     * DateFormatter.
     */
    fun getExpiryText() = if (endDate.isNullOrEmpty()) {
        "使用期限 : 無制限"
    } else {
        "使用期限 : ${DateFormatter.format(endDate)}まで"
    }
}
