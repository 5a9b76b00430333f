/*
 * Holds one SKU record read by Gson and derives from it purchase state, image URLs and display
 * text. Several flags are nullable Booleans, and the checks compare them with == true or == false,
 * so a missing flag counts as neither true nor false. The order state depends on ordTp matching
 * the codes in OrderType.
 */
package app.product.model

import com.google.gson.annotations.SerializedName

data class SkuInfo(
    @SerializedName("colorInfo") val colorInfo: ColorInfo,
    @SerializedName("colorNm") val colorNm: String,
    @SerializedName("couponYn") val couponYn: Boolean?,
    @SerializedName("ordTp") val ordTp: String,
    @SerializedName("shipStrSeason") val shipStrSeason: String,
    @SerializedName("shopSkuCd") val shopSkuCd: String,
    @SerializedName("sizeName") val sizeName: String,
    @SerializedName("stockMsg") val stockMsg: StockMsg,
    @SerializedName("stockTp") val stockTp: String,
    @SerializedName("stockListUrl") val stockListUrl: String?,
    @SerializedName("visible") val visible: Boolean?,
    @SerializedName("validGoods") private val validGoods: Boolean?,
    @SerializedName("validStock") private val validStock: Boolean?,
    @SerializedName("beforeSaleFlg") private val beforeSaleFlg: Boolean?,
    @SerializedName("restockReqAcceptYn") private val restockReqAcceptYn: Boolean?,
    @SerializedName("goodsNo") val goodsNo: Int,
    @SerializedName("goodsStkNo") val goodsStkNo: String,
    @SerializedName("updDm") private val updDm: String?,
    @SerializedName("att2Cd") val att2Cd: String
) {
    /**
     * If beforeSaleFlg is true, the result is false. If it is false or null, the result needs
     * validStock or validGoods to be exactly false and restockReqAcceptYn to be true. For example,
     * validStock false, validGoods null, beforeSaleFlg null and restockReqAcceptYn true gives
     * true.
     */
    fun canRequestRestock(): Boolean {
        return (beforeSaleFlg?.let {
            !it && (validStock == false || validGoods == false) && restockReqAcceptYn == true
        } ?: (validStock == false || validGoods == false)) && restockReqAcceptYn == true
    }
    /**
     * ordTp is compared against these codes as plain strings.
     */
    private enum class OrderType(val code: String) {
        ON_SALE("001"),
        RESERVE("002")
    }

    // Appends the update date as a query parameter when one is set.
    val primaryUrl: String?
        get() = colorInfo.mainImageUri.values.firstOrNull()?.mainImageUrl?.let {
            // Uses the first entry among mainImageUri's values and returns null if there is none
            // or its URL is null. For the URL "a.jpg" and updDm "x", the result is "a.jpg?date=x".
            if (updDm.isNullOrEmpty()) it else "$it?date=$updDm"
        }
    /**
     * Same rule as primaryUrl, applied to the thumbnail URL.
     */
    val secondaryUrl: String?
        get() = colorInfo.mainImageUri.values.firstOrNull()?.thumbnailUrl?.let {
            if (updDm.isNullOrEmpty()) it else "$it?date=$updDm"
        }
    // Items flagged for sale before release count as neither on sale nor reservable.
    val isOnSale: Boolean
        get() = (beforeSaleFlg?.let {
            // When beforeSaleFlg is null, the result falls back to validStock, so validStock and
            // validGoods must both be true and ordTp must be "001".
            !it && validStock == true && validGoods == true && ordTp == OrderType.ON_SALE.code
        } ?: validStock) == true && validGoods == true && ordTp == OrderType.ON_SALE.code
    /**
     * Depends only on the order code and ignores stock and validity flags.
     */
    val isReserve: Boolean
        get() = ordTp == OrderType.RESERVE.code
    val isReservable: Boolean
        get() = (beforeSaleFlg?.let {
            // Same as isOnSale but requires the code "002". A true beforeSaleFlg always gives
            // false.
            !it && validStock == true && validGoods == true && ordTp == OrderType.RESERVE.code
        } ?: validStock) == true && validGoods == true && ordTp == OrderType.RESERVE.code
    val isBeforeSale: Boolean
        get() = beforeSaleFlg == true
    /**
     * A fixed label, then " : ", then the color name.
     */
    val colorLine: String
        get() = "\u30ab\u30e9\u30fc : $colorNm"
    val sizeLine: String
        get() = "\u30b5\u30a4\u30ba : $sizeName"
    /**
     * Joins size and stock message code with a bare slash, without the spaces used in
     * StockInfo.summary.
     */
    val sizeWithStockMsg: String
        get() = "$sizeName/${stockMsg.msgCode}"
}
