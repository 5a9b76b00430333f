/*
 * Holds one SKU record that Gson fills from the JSON keys named in @SerializedName, and turns
 * those raw fields into display labels, image URLs and purchase-state flags. The setters are
 * private, so after deserialization the fields can only be read. Each derived getter recomputes
 * its value on every call. The three availability getters share the before-sale and validity
 * checks and compare orderType against the codes in SaleMethod. equals, hashCode and toString
 * cover the same nineteen stored fields and none of the derived ones.
 */
package jp.draneno.app.data.api.response.c21.product

import com.google.gson.annotations.SerializedName

class SkuInfo() {
    /**
     * Non-null fields declared lateinit stay unset when the JSON lacks their key, and reading one
     * then throws UninitializedPropertyAccessException; equals, hashCode and toString read all of
     * them, so they throw too.
     */
    @SerializedName("colorInfo")
    lateinit var colorInfo: ColorInfo
        private set
    @SerializedName("colorNm")
    lateinit var colorName: String
        private set
    @SerializedName("couponYn")
    var coupon: Boolean? = null
        private set
    @SerializedName("ordTp")
    lateinit var orderType: String
        private set
    @SerializedName("shipStrSeason")
    lateinit var shipStartSeason: String
        private set
    @SerializedName("shopSkuCd")
    lateinit var shopSkuCode: String
        private set
    @SerializedName("sizeName")
    lateinit var sizeName: String
        private set
    /**
     * Private; read only by sizeStockLabel and the equality, hash and string methods.
     */
    @SerializedName("stockMsg")
    private lateinit var stockMessage: StockMsg
    @SerializedName("stockTp")
    lateinit var stockType: String
        private set
    @SerializedName("stockListUrl")
    var stockListUrl: String? = null
        private set
    @SerializedName("visible")
    var visible: Boolean? = null
        private set
    @SerializedName("validGoods")
    var validGoods: Boolean? = null
        private set
    @SerializedName("validStock")
    var validStock: Boolean? = null
        private set
    /**
     * Every getter below tests this with == true or != true, so null and false both count as not
     * before sale.
     */
    @SerializedName("beforeSaleFlg")
    private var beforeSaleFlag: Boolean? = null
    @SerializedName("restockReqAcceptYn")
    var restockRequestAccepted: Boolean? = null
        private set
    @SerializedName("goodsNo")
    var goodsNo: Int = 0
        private set
    @SerializedName("goodsStkNo")
    lateinit var goodsStockNo: String
        private set
    /**
     * When non-null and non-empty, it is appended to both image URLs as a date query parameter.
     */
    @SerializedName("updDm")
    private var updateDate: String? = null
    @SerializedName("att2Cd")
    lateinit var attributeCode: String
        private set

    val colorLabel: String
        get() = "カラー : " + colorName

    val sizeLabel: String
        get() = "サイズ : " + sizeName

    val mainImageUrl: String?
        get() {
            // Takes the first value the map yields; an empty map, or a null URL in that entry,
            // returns null instead of throwing.
            val info = colorInfo.mainImageUri.values.firstOrNull() ?: return null
            var ret = info.mainImageUrl ?: return null
            val date = updateDate

            // date?.isEmpty() == false holds only for a non-null, non-empty string, so null and ""
            // leave the URL unchanged; e.g. mainImageUrl "a.jpg" with updDm "x1" yields
            // "a.jpg?date=x1".
            if(date?.isEmpty() == false) {
                ret += "?date=$updateDate"
            }

            return ret
        }

    val isReserveOrder: Boolean
        get() = orderType == SaleMethod.RESERVE.code

    val sizeStockLabel: String
        get() = "$sizeName/${stockMessage.stockLabel}"

    val thumbnailUrl: String?
        get() {
            // Follows the same steps as mainImageUrl but reads the entry's thumbnailUrl.
            val info = colorInfo.mainImageUri.values.firstOrNull() ?: return null
            var ret = info.thumbnailUrl ?: return null
            val date = updateDate

            if(date?.isEmpty() == false) {
                ret += "?date=$updateDate"
            }

            return ret
        }

    val isBeforeSale: Boolean
        get() = beforeSaleFlag == true

    /**
     * A null validity flag counts as invalid: with validStock null and validGoods true this is
     * false. isRestockAvailable is also false in that case, because it needs a flag to be exactly
     * false. Since the order codes differ, at most one of this and isReserveAvailable is true.
     */
    val isOnSaleAvailable: Boolean
        get() = beforeSaleFlag != true
                && validStock == true
                && validGoods == true
                && orderType == SaleMethod.ON_SALE.code

    val isReserveAvailable: Boolean
        get() = beforeSaleFlag != true
                && validStock == true
                && validGoods == true
                && orderType == SaleMethod.RESERVE.code

    /**
     * Cannot be true together with the two getters above, which need both flags true; e.g.
     * validStock false, validGoods true, restockReqAcceptYn true and no before-sale flag gives
     * true.
     */
    val isRestockAvailable: Boolean
        get() = beforeSaleFlag != true
                && (validStock == false || validGoods == false)
                && restockRequestAccepted == true

    /**
     * Any other orderType value makes isReserveOrder, isOnSaleAvailable and isReserveAvailable all
     * false.
     */
    private enum class SaleMethod(val code: String) {
        ON_SALE(code = "001"),
        RESERVE(code = "002"),
    }

    /**
     * Compares the nineteen stored fields with ==, so the nested ColorInfo and StockMsg values
     * compare by their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SkuInfo) return false

        if (colorInfo != other.colorInfo) return false
        if (colorName != other.colorName) return false
        if (coupon != other.coupon) return false
        if (orderType != other.orderType) return false
        if (shipStartSeason != other.shipStartSeason) return false
        if (shopSkuCode != other.shopSkuCode) return false
        if (sizeName != other.sizeName) return false
        if (stockMessage != other.stockMessage) return false
        if (stockType != other.stockType) return false
        if (stockListUrl != other.stockListUrl) return false
        if (visible != other.visible) return false
        if (validGoods != other.validGoods) return false
        if (validStock != other.validStock) return false
        if (beforeSaleFlag != other.beforeSaleFlag) return false
        if (restockRequestAccepted != other.restockRequestAccepted) return false
        if (goodsNo != other.goodsNo) return false
        if (goodsStockNo != other.goodsStockNo) return false
        if (updateDate != other.updateDate) return false
        if (attributeCode != other.attributeCode) return false

        return true
    }

    /**
     * Folds in the same fields as equals, in the same order, multiplying by 31 at each step and
     * counting null as 0, so equal objects hash alike; the split steps at stockListUrl and
     * updateDate compute the same as the one-line form.
     */
    override fun hashCode(): Int {
        var result = colorInfo.hashCode()
        result = result * 31 + colorName.hashCode()
        result = result * 31 + (coupon?.hashCode() ?: 0)
        result = result * 31 + orderType.hashCode()
        result = result * 31 + shipStartSeason.hashCode()
        result = result * 31 + shopSkuCode.hashCode()
        result = result * 31 + sizeName.hashCode()
        result = result * 31 + stockMessage.hashCode()
        result = result * 31 + stockType.hashCode()

        result = result * 31
        result += (stockListUrl?.hashCode() ?: 0)

        result = result * 31 + (visible?.hashCode() ?: 0)
        result = result * 31 + (validGoods?.hashCode() ?: 0)
        result = result * 31 + (validStock?.hashCode() ?: 0)
        result = result * 31 + (beforeSaleFlag?.hashCode() ?: 0)
        result = result * 31 + (restockRequestAccepted?.hashCode() ?: 0)
        result = result * 31 + goodsNo
        result = result * 31 + goodsStockNo.hashCode()

        result = result * 31
        result += (updateDate?.hashCode() ?: 0)

        result = result * 31 + attributeCode.hashCode()

        return result
    }

    /**
     * Labels each value with its JSON key rather than its property name.
     */
    override fun toString(): String {
        return "SkuInfo(colorInfo=$colorInfo, colorNm=$colorName, couponYn=$coupon, ordTp=$orderType, shipStrSeason=$shipStartSeason, shopSkuCd=$shopSkuCode, sizeName=$sizeName, stockMsg=$stockMessage, stockTp=$stockType, stockListUrl=$stockListUrl, visible=$visible, validGoods=$validGoods, validStock=$validStock, beforeSaleFlg=$beforeSaleFlag, restockReqAcceptYn=$restockRequestAccepted, goodsNo=$goodsNo, goodsStkNo=$goodsStockNo, updDm=$updateDate, att2Cd=$attributeCode)"
    }
}
