package app.product.model

import x7.c_2

internal data class SkuInfo internal constructor(
    @c_2("colorInfo") val colorInfo: ColorInfo,
    @c_2("colorNm") val colorNm: String,
    @c_2("couponYn") val couponYn: Boolean?,
    @c_2("ordTp") val ordTp: String,
    @c_2("shipStrSeason") val shipStrSeason: String,
    @c_2("shopSkuCd") val shopSkuCd: String,
    @c_2("sizeName") val sizeName: String,
    @c_2("stockMsg") val stockMsg: StockMsg,
    @c_2("stockTp") val stockTp: String,
    @c_2("stockListUrl") val stockListUrl: String?,
    @c_2("visible") val visible: Boolean?,
    @c_2("validGoods") private val validGoods: Boolean?,
    @c_2("validStock") private val validStock: Boolean?,
    @c_2("beforeSaleFlg") private val beforeSaleFlg: Boolean?,
    @c_2("restockReqAcceptYn") private val restockReqAcceptYn: Boolean?,
    @c_2("goodsNo") val goodsNo: Int,
    @c_2("goodsStkNo") val goodsStkNo: String,
    @c_2("updDm") private val updDm: String?,
    @c_2("att2Cd") val att2Cd: String
) {
    /**
     * Needs restockReqAcceptYn true and at least one of validStock or validGoods explicitly false.
     * Null validity flags never qualify, and a true beforeSaleFlg always blocks.
     */
    fun canRequestRestock(): Boolean {
        return (beforeSaleFlg?.let {
            !it && (validStock == false || validGoods == false) && restockReqAcceptYn == true
        } ?: (validStock == false || validGoods == false)) && restockReqAcceptYn == true
    }
    private enum class OrderType(val code: String) {
        ON_SALE("001"),
        RESERVE("002")
    }

    // Appends the update date as a query parameter when one is set.
    val primaryUrl: String?
        get() = colorInfo.mainImageUri.values.firstOrNull()?.mainImageUrl?.let {
            // Only the first image entry is used, and an empty map yields null. For example
            // "a.jpg" with updDm "x" becomes "a.jpg?date=x"; a null or empty updDm leaves it
            // unchanged.
            if (updDm.isNullOrEmpty()) it else "$it?date=$updDm"
        }
    val secondaryUrl: String?
        get() = colorInfo.mainImageUri.values.firstOrNull()?.thumbnailUrl?.let {
            if (updDm.isNullOrEmpty()) it else "$it?date=$updDm"
        }
    // Items flagged for sale before release count as neither on sale nor reservable.
    val isOnSale: Boolean
        get() = (beforeSaleFlg?.let {
            // Null validity flags count as false, so both must be true and ordTp must be "001".
            !it && validStock == true && validGoods == true && ordTp == OrderType.ON_SALE.code
        } ?: validStock) == true && validGoods == true && ordTp == OrderType.ON_SALE.code
    val isReserve: Boolean
        get() = ordTp == OrderType.RESERVE.code
    val isReservable: Boolean
        get() = (beforeSaleFlg?.let {
            !it && validStock == true && validGoods == true && ordTp == OrderType.RESERVE.code
        } ?: validStock) == true && validGoods == true && ordTp == OrderType.RESERVE.code
    val isBeforeSale: Boolean
        get() = beforeSaleFlg == true
    val colorLine: String
        get() = "\u30ab\u30e9\u30fc : $colorNm"
    val sizeLine: String
        get() = "\u30b5\u30a4\u30ba : $sizeName"
    val sizeWithStockMsg: String
        get() = "$sizeName/${stockMsg.msgCode}"
}
