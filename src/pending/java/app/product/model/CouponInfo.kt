package app.product.model

import app.extension.formatDateJapanese

data class CouponInfo(
    @x7.c_2("couponNm") private val couponNm: String,
    @x7.c_2("couponCd") private val couponCd: String,
    @x7.c_2("goodsPageDtlExp") val goodsPageDtlExp: String?,
    @x7.c_2("goodsPageSubExp") private val goodsPageSubExp: String,
    @x7.c_2("strDm") private val strDm: String?,
    @x7.c_2("endDm") private val endDm: String?,
    @x7.c_2("goodsPageLinkUrl") val goodsPageLinkUrl: String?,
) {

    fun getPeriodText(): String {
        // A null or empty end date means no expiry; otherwise the formatted date is followed by
        // "まで".
        return when (endDm.isNullOrEmpty()) {
            true -> "使用期限 : 無制限"
            false -> "使用期限 : ${formatDateJapanese(endDm)}まで"
        }
    }
}
