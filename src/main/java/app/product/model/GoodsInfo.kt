/*
 * Holds one product record filled from JSON by Gson and turns its raw values into display text:
 * price lines, discount rates, point ranges, sale labels, an HTML block and share text. Most
 * fields are private, so callers read them through getter functions or through properties whose
 * setters are private. The price, discount and point methods share one rule: equal bounds show a
 * single value, a non-zero lower bound shows a range, and a null or zero lower bound shows only
 * the upper bound after a tilde. formatPrice and getIconTexts dereference icon with !!, so the
 * JSON must contain an icon before either is called.
 */
package app.product.model

import android.content.Context
import app.extension.formatCompactDateTime
import app.extension.formatDateTimeDots
import app.extension.formatPrice
import app.launch.getIconsForItem
import com.pal.shopapp.R
import com.google.gson.annotations.SerializedName

/**
 * 商品情報を格納するデータクラス
 */
class GoodsInfo {
    /**
     * Gson writes every field by reflection from the JSON key named in its annotation; a key
     * missing from the JSON leaves the field null.
     */
    @SerializedName("attGrpId")
    private var attGrpId: String? = null

    @SerializedName("basExp")
    private var basExp: String? = null

    @SerializedName("couponInfo")
    private var couponInfo: List<CouponInfo>? = null

    @SerializedName("dtlExp")
    private var dtlExp: String? = null

    @SerializedName("countryOfOrigin")
    private var countryOfOrigin: String? = null

    @SerializedName("catExp")
    private var catExp: String? = null

    @SerializedName("updDm")
    private var updDm: String? = null

    @SerializedName("dispPriceString")
    private var dispPriceString: String? = null

    @SerializedName("dispPriceStringSp")
    private var dispPriceStringSp: String? = null

    /**
     * Declared as LinkedHashMap, so iteration follows insertion order, which for parsed JSON is
     * the order of the keys in the source.
     */
    @SerializedName("dtlImg")
    private var dtlImg: LinkedHashMap<String, DtlImgInfo>? = null

    @SerializedName("giftWrapYn")
    private var giftWrapYn: String? = null

    /**
     * Public read with a private setter: code outside the class cannot assign it, while Gson still
     * writes it by reflection.
     */
    @SerializedName("goodsNm")
    var goodsNm: String? = null
        private set

    @SerializedName("icon")
    var icon: Icon? = null
        private set

    @SerializedName("iconDispNm")
    private var iconDispNm: IconDispNm? = null

    @SerializedName("laundrySymbol")
    private var laundrySymbol: String? = null

    @SerializedName("linkAttGrpIds")
    var linkAttGrpIds: List<String>? = null
        private set

    @SerializedName("material")
    private var material: String? = null

    @SerializedName("measureInfo")
    var measureInfo: MeasureInfo? = null
        private set

    @SerializedName("mkEntrNm")
    var mkEntrNm: String? = null
        private set

    @SerializedName("mkEntrNmKana")
    private var mkEntrNmKana: String? = null

    @SerializedName("mkEntrCd")
    var mkEntrCd: String? = null
        private set

    /**
     * The realPriceTax pair is read in both formatPrice branches; the salePriceTax pair only when
     * priceType is SALE.
     */
    @SerializedName("realPriceTaxMax")
    private var realPriceTaxMax: Int? = null

    @SerializedName("realPriceTaxMin")
    private var realPriceTaxMin: Int? = null

    @SerializedName("minDiscountRate")
    private var minDiscountRate: Int? = null

    @SerializedName("maxDiscountRate")
    private var maxDiscountRate: Int? = null

    @SerializedName("pointMin")
    private var pointMin: Int? = null

    @SerializedName("pointMax")
    var pointMax: Int? = null
        private set

    @SerializedName("salePriceTaxMax")
    private var salePriceTaxMax: Int? = null

    @SerializedName("salePriceTaxMin")
    private var salePriceTaxMin: Int? = null

    @SerializedName("skuTimeSaleDiff")
    private var skuTimeSaleDiff: Boolean? = null

    @SerializedName("skuOrderTpDiff")
    private var skuOrderTpDiff: Boolean? = null

    @SerializedName("membersOnlySaleEndDm")
    private var membersOnlySaleEndDm: String? = null

    @SerializedName("skuMembersOnlySaleDiff")
    private var skuMembersOnlySaleDiff: Boolean? = null

    @SerializedName("shopItemCd")
    var shopItemCd: String? = null
        private set

    @SerializedName("sizeInfo")
    var sizeInfo: String? = null
        private set

    @SerializedName("sizeSupplementInfo")
    private var sizeSupplementInfo: String? = null

    @SerializedName("timeSaleEndDm")
    private var timeSaleEndDm: String? = null

    @SerializedName("url")
    private var url: String? = null

    /**
     * The two-argument formatPrice calls resolve to the imported helper, not this class's
     * one-argument member. Equal bounds, including both null, give one value; min 1000 and max
     * 3000 give the formatted 1000, " ~ ", then the formatted 3000; min 0 or null with max 3000
     * gives "~ " before the formatted 3000.
     */
    private fun formatPriceRange(context: Context, min: Int?, max: Int?): String {
        return when {
            min == max -> formatPrice(min, context).toString()
            min != null && min != 0 -> "${formatPrice(min, context)} ~ ${formatPrice(max, context)}"
            else -> "~ ${formatPrice(max, context)}"
        }
    }

    /**
     * Same three-way rule as formatPriceRange, without a space after the tilde: 10 and 30 give
     * "10%OFF ~ 30%OFF", 0 and 30 give "~30%OFF", 20 and 20 give "20%OFF".
     */
    private fun formatDiscountRate(): String {
        return when {
            minDiscountRate == maxDiscountRate -> "${minDiscountRate}%OFF"
            minDiscountRate != null && minDiscountRate != 0 ->
                "${minDiscountRate}%OFF ~ ${maxDiscountRate}%OFF"

            else -> "~${maxDiscountRate}%OFF"
        }
    }

    private enum class PriceType {
        SALE, NORMAL
    }

    // タイムセールまたはセールのアイコンがあればセール価格として扱う
    private val priceType: PriceType
        get() {
            // Recomputed on every read; icon!! throws NullPointerException when the JSON had no
            // icon. Either flag alone yields SALE, so a time sale and an ordinary sale share one
            // price format.
            return if (icon!!.isTimeSaleIcon || icon!!.isSaleIcon) {
                PriceType.SALE
            } else {
                PriceType.NORMAL
            }
        }

    /**
     * Never shows a range: min 800 and max 1200 give only the formatted 1200, while equal bounds
     * give that single value.
     */
    private fun formatSalePrice(context: Context, min: Int?, max: Int?): String {
        return if (min == max) formatPrice(min, context).toString() else formatPrice(max, context).toString()
    }


    fun formatPrice(context: Context): String {
        return when (priceType) {
            PriceType.NORMAL -> {
                val priceRange = formatPriceRange(context, realPriceTaxMin, realPriceTaxMax)
                // The normal template takes one argument, the regular price range.
                String.format(
                    context.getString(R.string.product_format_price_normal),
                    priceRange
                )
            }

            PriceType.SALE -> {
                val salePriceRange = formatSalePrice(context, salePriceTaxMin, salePriceTaxMax)
                val originalPrice = formatPriceRange(context, realPriceTaxMin, realPriceTaxMax)

                // Arguments fill the sale template's placeholders in this order: sale price,
                // regular price range, discount text; any reordering here must match the string
                // resource.
                String.format(
                    context.getString(R.string.product_format_price_sale),
                    salePriceRange,
                    originalPrice,
                    formatDiscountRate()
                )
            }
        }
    }

    fun getTimeSaleLabel(): String? {
        // A null or empty end time means there is no time sale, so the caller gets null instead of
        // a label.
        if (timeSaleEndDm.isNullOrEmpty()) return null
        var label = "タイムセール価格(${timeSaleEndDm!!.formatCompactDateTime()}まで)"
        // Comparing with "== true" treats a null flag as false, so the note is added only for an
        // explicit true.
        if (skuTimeSaleDiff == true) label += " ※一部除外あり"
        return label
    }

    fun formatShareText(shareUrl: String): String {
        // Product name and URL go on separate lines.
        return "$goodsNm\n$shareUrl"
    }

    fun getIsMaterial(): String? = material

    fun getValidCoupons(): List<CouponInfo> {
        // Keeps only coupons whose goodsPageDtlExp is non-empty; a missing coupon list yields an
        // empty list, never null.
        return couponInfo?.filter { !it.goodsPageDtlExp.isNullOrEmpty() } ?: emptyList()
    }

    fun getIconTexts(context: Context): List<Pair<String, Int>> {
        // icon!! throws when icon is null; getIconsForItem turns the flags into the returned text
        // and number pairs.
        return getIconsForItem(context, icon!!)
    }

    fun getBaseInfoHtml(): String? {
        // Without basExp nothing is built, even when dtlExp is present; dtlExp adds a second
        // wrapper div only when it is non-empty.
        if (basExp.isNullOrEmpty()) return null
        return if (dtlExp.isNullOrEmpty()) {
            "<div class=\"info-base-wrapper\">${basExp}</div>"
        } else {
            "<div class=\"info-base-wrapper\">${basExp}</div><div class=\"info-detail-wrapper\">${dtlExp}</div>"
        }
    }

    fun getImageUrlWithDate(imageUrl: String): String {
        // With updDm set, "a.jpg" becomes "a.jpg?date=" followed by updDm, so the URL changes
        // whenever the update stamp changes.
        return if (updDm.isNullOrEmpty()) {
            imageUrl
        } else {
            "$imageUrl?date=${updDm}"
        }
    }

    fun getMembersOnlySaleLabel(): String? {
        // Mirrors getTimeSaleLabel for the members-only end time, formatted with
        // formatDateTimeDots instead of formatCompactDateTime.
        if (membersOnlySaleEndDm.isNullOrEmpty()) return null
        var label = "あなただけのお得なセール価格(${membersOnlySaleEndDm!!.formatDateTimeDots()}まで)"
        if (skuMembersOnlySaleDiff == true) label += " ※一部除外あり"
        return label
    }

    fun getPointText(): String {
        // Same rule as formatPriceRange, with no spaces around the tilde: 10 and 50 give "10~50",
        // null or 0 with 50 give "~50", 30 and 30 give "30".
        val pointRange = when {
            pointMin == pointMax -> {
                "$pointMin"
            }

            pointMin != null && pointMin != 0 -> {
                "${pointMin}~${pointMax}"
            }

            else -> {
                "~${pointMax}"
            }
        }
        return "ACMEポイント:${pointRange}ポイント獲得"
    }

    fun getMkEntrNmWithKana(): String {
        // Inserts both values as they are, the name followed by its kana reading in parentheses.
        return "$mkEntrNm($mkEntrNmKana)"
    }

    fun getIsGiftWrapAvailable(): String {
        // Only the exact string "1" counts as available; null, "0" or any other value gives 不可.
        return if (giftWrapYn == "1") "可" else "不可"
    }

    /**
     * Plain accessors returning fields unchanged; several repeat values that already have public
     * getters, such as goodsNm, icon and measureInfo.
     */
    fun getAttGrpIdValue() = attGrpId

    fun getCatExpValue() = catExp

    fun getCountryOfOriginValue() = countryOfOrigin

    fun getIsSizeSupplementInfo() = sizeSupplementInfo

    fun getIsPointMaxValue() = pointMax

    fun getIsLaundrySymbolValue() = laundrySymbol

    fun getIsMkEntrNmValue() = mkEntrNm

    fun getIsMkEntrCdValue() = mkEntrCd

    fun getIsMeasureInfoValue() = measureInfo

    fun getIsLinkAttGrpIdsValue() = linkAttGrpIds

    fun getIsDtlImgValue() = dtlImg

    fun getIsGoodsNmValue() = goodsNm

    fun getIsIconValue() = icon

    /**
     * Compares every field, treating null values as comparable. When a field is
     * added, it must be added here and in hashCode and toString together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // GoodsInfo is final, so this is check also demands the exact same class; it rejects null
        // too.
        if (other !is GoodsInfo) return false
        if (attGrpId != other.attGrpId) return false
        if (basExp != other.basExp) return false
        // Lists and the map compare element by element through their elements' own equals.
        if (couponInfo != other.couponInfo) return false
        if (dtlExp != other.dtlExp) return false
        if (countryOfOrigin != other.countryOfOrigin) return false
        if (catExp != other.catExp) return false
        if (updDm != other.updDm) return false
        if (dispPriceString != other.dispPriceString) return false
        if (dispPriceStringSp != other.dispPriceStringSp) return false
        if (dtlImg != other.dtlImg) return false
        if (giftWrapYn != other.giftWrapYn) return false
        if (goodsNm != other.goodsNm) return false
        if (icon != other.icon) return false
        if (iconDispNm != other.iconDispNm) return false
        if (laundrySymbol != other.laundrySymbol) return false
        if (linkAttGrpIds != other.linkAttGrpIds) return false
        if (material != other.material) return false
        if (measureInfo != other.measureInfo) return false
        if (mkEntrNm != other.mkEntrNm) return false
        if (mkEntrNmKana != other.mkEntrNmKana) return false
        if (mkEntrCd != other.mkEntrCd) return false
        // Nullable Int and Boolean fields compare with !=, which calls equals, so boxed numbers
        // match by value and not by identity.
        if (realPriceTaxMax != other.realPriceTaxMax) return false
        if (realPriceTaxMin != other.realPriceTaxMin) return false
        if (minDiscountRate != other.minDiscountRate) return false
        if (maxDiscountRate != other.maxDiscountRate) return false
        if (pointMin != other.pointMin) return false
        if (pointMax != other.pointMax) return false
        if (salePriceTaxMax != other.salePriceTaxMax) return false
        if (salePriceTaxMin != other.salePriceTaxMin) return false
        if (skuTimeSaleDiff != other.skuTimeSaleDiff) return false
        if (skuOrderTpDiff != other.skuOrderTpDiff) return false
        if (membersOnlySaleEndDm != other.membersOnlySaleEndDm) return false
        if (skuMembersOnlySaleDiff != other.skuMembersOnlySaleDiff) return false
        if (shopItemCd != other.shopItemCd) return false
        if (sizeInfo != other.sizeInfo) return false
        if (sizeSupplementInfo != other.sizeSupplementInfo) return false
        if (timeSaleEndDm != other.timeSaleEndDm) return false
        return url == other.url
    }

    // null の項目は 0 として扱う
    override fun hashCode(): Int {
        // Standard 31-multiplier fold over the same fields as equals. Fields contribute 0 when
        // null.
        var result = attGrpId?.hashCode() ?: 0
        result = 31 * result + (basExp?.hashCode() ?: 0)
        result = 31 * result + (couponInfo?.hashCode() ?: 0)
        result = 31 * result + (dtlExp?.hashCode() ?: 0)
        result = 31 * result + (countryOfOrigin?.hashCode() ?: 0)
        result = 31 * result + (catExp?.hashCode() ?: 0)
        result = 31 * result + (updDm?.hashCode() ?: 0)
        result = 31 * result + (dispPriceString?.hashCode() ?: 0)
        result = 31 * result + (dispPriceStringSp?.hashCode() ?: 0)
        result = 31 * result + (dtlImg?.hashCode() ?: 0)
        result = 31 * result + (giftWrapYn?.hashCode() ?: 0)
        result = 31 * result + (goodsNm?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (iconDispNm?.hashCode() ?: 0)
        result = 31 * result + (laundrySymbol?.hashCode() ?: 0)
        result = 31 * result + (linkAttGrpIds?.hashCode() ?: 0)
        result = 31 * result + (material?.hashCode() ?: 0)
        result = 31 * result + (measureInfo?.hashCode() ?: 0)
        result = 31 * result + (mkEntrNm?.hashCode() ?: 0)
        result = 31 * result + (mkEntrNmKana?.hashCode() ?: 0)
        result = 31 * result + (mkEntrCd?.hashCode() ?: 0)
        result = 31 * result + (realPriceTaxMax?.hashCode() ?: 0)
        result = 31 * result + (realPriceTaxMin?.hashCode() ?: 0)
        result = 31 * result + (minDiscountRate?.hashCode() ?: 0)
        result = 31 * result + (maxDiscountRate?.hashCode() ?: 0)
        result = 31 * result + (pointMin?.hashCode() ?: 0)
        result = 31 * result + (pointMax?.hashCode() ?: 0)
        result = 31 * result + (salePriceTaxMax?.hashCode() ?: 0)
        result = 31 * result + (salePriceTaxMin?.hashCode() ?: 0)
        result = 31 * result + (skuTimeSaleDiff?.hashCode() ?: 0)
        result = 31 * result + (skuOrderTpDiff?.hashCode() ?: 0)
        result = 31 * result + (membersOnlySaleEndDm?.hashCode() ?: 0)
        result = 31 * result + (skuMembersOnlySaleDiff?.hashCode() ?: 0)
        result = 31 * result + (shopItemCd?.hashCode() ?: 0)
        result = 31 * result + (sizeInfo?.hashCode() ?: 0)
        result = 31 * result + (sizeSupplementInfo?.hashCode() ?: 0)
        result = 31 * result + (timeSaleEndDm?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        // The multiplications may overflow and wrap, which changes only the number and not its
        // agreement with equals.
        return result
    }

    override fun toString(): String {
        // Prints every field in the same order as equals, including the HTML description fields,
        // so the output can be long.
        return "GoodsInfo(attGrpId=$attGrpId, basExp=$basExp, couponInfo=$couponInfo, dtlExp=$dtlExp" +
            ", countryOfOrigin=$countryOfOrigin, catExp=$catExp, updDm=$updDm, dispPriceString=$dispPriceString" +
            ", dispPriceStringSp=$dispPriceStringSp, dtlImg=$dtlImg, giftWrapYn=$giftWrapYn, goodsNm=$goodsNm" +
            ", icon=$icon, iconDispNm=$iconDispNm, laundrySymbol=$laundrySymbol, linkAttGrpIds=$linkAttGrpIds" +
            ", material=$material, measureInfo=$measureInfo, mkEntrNm=$mkEntrNm, mkEntrNmKana=$mkEntrNmKana" +
            ", mkEntrCd=$mkEntrCd, realPriceTaxMax=$realPriceTaxMax, realPriceTaxMin=$realPriceTaxMin" +
            ", minDiscountRate=$minDiscountRate, maxDiscountRate=$maxDiscountRate, pointMin=$pointMin" +
            ", pointMax=$pointMax, salePriceTaxMax=$salePriceTaxMax, salePriceTaxMin=$salePriceTaxMin" +
            ", skuTimeSaleDiff=$skuTimeSaleDiff, skuOrderTpDiff=$skuOrderTpDiff" +
            ", membersOnlySaleEndDm=$membersOnlySaleEndDm, skuMembersOnlySaleDiff=$skuMembersOnlySaleDiff" +
            ", shopItemCd=$shopItemCd, sizeInfo=$sizeInfo, sizeSupplementInfo=$sizeSupplementInfo" +
            ", timeSaleEndDm=$timeSaleEndDm, url=$url)"
    }

}
