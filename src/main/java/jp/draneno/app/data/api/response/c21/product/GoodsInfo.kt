/*
 * A Gson-mapped model of one product: Gson fills each field from the JSON key named in its
 * @SerializedName, and the private setters mean only deserialization writes them. A field keeps
 * its declared default when its key is absent. The display helpers turn the raw numbers and flags
 * into text. getPriceText picks a sale or normal template from the Icon flags. The price, discount
 * and point helpers each turn a min/max pair into one value, an open-ended "~max" or a "min ~ max"
 * range. equals, hashCode and toString each cover all 36 backing fields, private ones included.
 */
package jp.draneno.app.data.api.response.c21.product

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.pal.shopapp.R

import app.util.DateFormatter
import app.extension.formatPrice

class GoodsInfo {
  @SerializedName("attGrpId") var attGrpId: String = ""
    private set
  @SerializedName("basExp") private var basExp: String? = null
  @SerializedName("couponInfo") private var couponInfo: List<CouponInfo>? = null
  @SerializedName("dtlExp") private var dtlExp: String? = null
  @SerializedName("countryOfOrigin") var countryOfOrigin: String = ""
    private set
  @SerializedName("catExp") var catExp: String = ""
    private set
  /**
   * getImageUrlWithDate adds this value to image URLs as a date query parameter, so the URLs
   * change whenever it changes.
   */
  @SerializedName("updDm") private var updDm: String? = null
  @SerializedName("dispPriceString") private var dispPriceString: String = ""
  @SerializedName("dispPriceStringSp") private var dispPriceStringSp: String = ""
  @SerializedName("dtlImg") var dtlImg: LinkedHashMap<String, DtlImgInfo>? = null
    private set
  @SerializedName("giftWrapYn") private var giftWrapYn: String = ""
  @SerializedName("goodsNm") var goodsNm: String = ""
    private set
  @SerializedName("icon") var icon: Icon = Icon()
    private set
  @SerializedName("iconDispNm") var iconDispNm: IconDispNm = IconDispNm()
    private set
  @SerializedName("laundrySymbol") var laundrySymbol: String = ""
    private set
  @SerializedName("linkAttGrpIds") var linkAttGrpIds: List<String>? = null
    private set
  @SerializedName("material") var material: String = ""
    private set
  @SerializedName("measureInfo") var measureInfo: MeasureInfo? = null
    private set
  @SerializedName("mkEntrNm") var mkEntrNm: String = ""
    private set
  @SerializedName("mkEntrNmKana") private var mkEntrNmKana: String = ""
  @SerializedName("mkEntrCd") var mkEntrCd: String = ""
    private set
  /**
   * The min/max pairs below are shown as one value when both ends are equal and as a range
   * otherwise. A null or zero minimum becomes an open lower bound such as "~ max".
   */
  @SerializedName("realPriceTaxMax") private var realPriceTaxMax: Int? = null
  @SerializedName("realPriceTaxMin") private var realPriceTaxMin: Int? = null
  @SerializedName("minDiscountRate") private var minDiscountRate: Int? = null
  @SerializedName("maxDiscountRate") private var maxDiscountRate: Int? = null
  @SerializedName("pointMin") private var pointMin: Int? = null
  @SerializedName("pointMax") var pointMax: Int? = null
    private set
  @SerializedName("salePriceTaxMax") private var salePriceTaxMax: Int? = null
  @SerializedName("salePriceTaxMin") private var salePriceTaxMin: Int? = null
  /**
   * These two flags are only read through "== true", so null behaves the same as false.
   */
  @SerializedName("skuTimeSaleDiff") private var skuTimeSaleDiff: Boolean? = null
  @SerializedName("skuOrderTpDiff") private var skuOrderTpDiff: Boolean? = null
  @SerializedName("shopItemCd") var shopItemCd: String = ""
    private set
  @SerializedName("sizeInfo") var sizeInfo: String = ""
    private set
  @SerializedName("sizeSupplementInfo") var sizeSupplementInfo: String = ""
    private set
  @SerializedName("timeSaleEndDm") private var timeSaleEndDm: String? = null
  @SerializedName("url") private var url: String = ""

  /**
   * True when the reserve flag is set or skuOrderTpDiff is exactly true; a null skuOrderTpDiff
   * does not count.
   */
  val isSaleLimited: Boolean
    get() = icon.reserveIcon || skuOrderTpDiff == true

  /**
   * Chooses the template from saleType. The SALE template gets three arguments in this order: the
   * sale price, the regular price range, then the discount text. NORMAL gets only the regular
   * range. Example: sale 800/1000, real 1200/1200 and rates 10/20 give the formatted 1000, the
   * formatted 1200 and "10%OFF ~ 20%OFF".
   */
  fun getPriceText(context: Context): String {
    return when (saleType) {
      SaleType.SALE -> context.getString(R.string.product_format_price_sale).format(
        formatPriceOrSingle(context, salePriceTaxMin, salePriceTaxMax),
        formatPriceRange(context, realPriceTaxMin, realPriceTaxMax),
        getDiscountRangeText()
      )

      SaleType.NORMAL -> context.getString(R.string.product_format_price_normal).format(
        formatPriceRange(context, realPriceTaxMin, realPriceTaxMax)
      )
    }
  }

  fun getShareText(url: String): String {
    return "$goodsNm\n$url"
  }

  /**
   * Returns null when timeSaleEndDm is null or empty, because the builder stays empty and takeIf
   * drops it. Otherwise the result is the time-sale label with the end date from DateFormatter.
   * The exclusion note is added only when skuTimeSaleDiff is true.
   */
  fun getTimeSaleText(): String? {
    return buildString {
      timeSaleEndDm?.takeIf { it.isNotEmpty() }?.let {
        append("タイムセール価格").append("(").append(DateFormatter.format(it)).append("まで)")
        if (skuTimeSaleDiff == true) append(" ※一部除外あり")
      }
    }.takeIf { it.isNotEmpty() }
  }

  /**
   * Keeps only coupons whose goodsPageDtlExp is neither null nor empty. A missing coupon list
   * gives an empty list rather than null.
   */
  fun getValidCoupons(): List<CouponInfo> {
    return couponInfo?.filter { !it.goodsPageDtlExp.isNullOrEmpty() }
      ?: emptyList()
  }

  /**
   * Only the exact string "1" gives 可. Any other value, including the empty default, gives 不可.
   */
  fun getGiftWrapText(): String {
    return if (giftWrapYn == "1") {
      "可"
    } else "不可"
  }

  fun getImageUrlWithDate(imageUrl: String): String {
    return if (!updDm.isNullOrEmpty()) {
      "$imageUrl?date=$updDm"
    } else imageUrl
  }

  /**
   * The equality test runs first, so equal values print once, even 0/0 as "0". Otherwise a null or
   * zero minimum gives "~max", e.g. null/50 gives "~50". Any other pair gives "min~max", e.g.
   * 10/50 gives "10~50", with no spaces around the tilde.
   */
  fun getPointText(): String {
    val pointText = buildString {
      if (pointMin == pointMax) {
        append(pointMin.toString())
      } else if (pointMin == null || pointMin == 0) {
        append("~").append(pointMax)
      } else {
        append(pointMin).append("~").append(pointMax)
      }
    }
    return "ACMEポイント:${pointText}ポイント獲得"
  }

  /**
   * Same branching as getPointText, but with a space on each side of "~". Example: 0/3000 gives "~
   * " and the formatted 3000. 1000/3000 gives both formatted prices joined by " ~ ".
   */
  private fun formatPriceRange(context: Context, minPrice: Int?, maxPrice: Int?): String {
    return when {
      minPrice == maxPrice -> formatPrice(minPrice, context).toString()
      minPrice == null || minPrice == 0 -> "~ ${formatPrice(maxPrice, context)}"
      else -> "${formatPrice(minPrice, context)} ~ ${
        formatPrice(
          maxPrice,
          context
        )
      }"
    }
  }

  /**
   * The equal branch formats a value identical to maxPrice, so the result is always the formatted
   * maximum. Example: a sale range of 800 to 1000 shows only the formatted 1000.
   */
  private fun formatPriceOrSingle(context: Context, minPrice: Int?, maxPrice: Int?): String {
    return when (minPrice) {
      maxPrice -> formatPrice(minPrice, context).toString()
      else -> formatPrice(maxPrice, context).toString()
    }
  }

  /**
   * The when subject compares minDiscountRate with maxDiscountRate for equality. Examples: 10/10
   * gives "10%OFF", null/30 or 0/30 gives "~30%OFF", and 10/30 gives "10%OFF ~ 30%OFF".
   */
  private fun getDiscountRangeText(): String {
    return when (minDiscountRate) {
      maxDiscountRate -> "${minDiscountRate}%OFF"
      else -> {
        if (minDiscountRate == null || minDiscountRate == 0) {
          "~${maxDiscountRate}%OFF"
        } else {
          "${minDiscountRate}%OFF ~ ${maxDiscountRate}%OFF"
        }
      }
    }
  }

  /**
   * Either the time-sale flag or the sale flag selects SALE. No other icon flag affects the price
   * template.
   */
  private val saleType: SaleType
    get() = if (icon.timeSaleIcon || icon.saleIcon) SaleType.SALE else SaleType.NORMAL

  /**
   * When basExp is null or empty the result is null, even if dtlExp has content. When dtlExp is
   * present it follows basExp in a second wrapper div.
   */
  fun getInfoHtml(): String? = when {
    basExp.isNullOrEmpty() -> null
    dtlExp.isNullOrEmpty() -> "<div class=\"info-base-wrapper\">$basExp</div>"
    else -> "<div class=\"info-base-wrapper\">$basExp</div>" +
      "<div class=\"info-detail-wrapper\">$dtlExp</div>"
  }

  /**
   * Puts the kana in parentheses after the name, so an empty kana value leaves the result ending
   * in "()".
   */
  val makerNameWithKana: String
    get() = "$mkEntrNm($mkEntrNmKana)"

  private enum class SaleType {
    SALE, NORMAL
  }

  /**
   * Compares all 36 fields in declaration order and returns false at the first mismatch. Icon,
   * IconDispNm, the lists, the map and MeasureInfo are compared with their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GoodsInfo) return false

    if (attGrpId != other.attGrpId) return false
    if (basExp != other.basExp) return false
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
    if (shopItemCd != other.shopItemCd) return false
    if (sizeInfo != other.sizeInfo) return false
    if (sizeSupplementInfo != other.sizeSupplementInfo) return false
    if (timeSaleEndDm != other.timeSaleEndDm) return false
    if (url != other.url) return false

    return true
  }

  /**
   * Folds the same fields, in the same order as equals, with multiplier 31, and a null field adds
   * 0. Two instances that are equal under equals therefore always hash equal.
   */
  override fun hashCode(): Int {
    var result = attGrpId.hashCode()
    result = 31 * result + (basExp?.hashCode() ?: 0)
    result = 31 * result + (couponInfo?.hashCode() ?: 0)
    result = 31 * result + (dtlExp?.hashCode() ?: 0)
    result = 31 * result + countryOfOrigin.hashCode()
    result = 31 * result + catExp.hashCode()
    result = 31 * result + (updDm?.hashCode() ?: 0)
    result = 31 * result + dispPriceString.hashCode()
    result = 31 * result + dispPriceStringSp.hashCode()
    result = 31 * result + (dtlImg?.hashCode() ?: 0)
    result = 31 * result + giftWrapYn.hashCode()
    result = 31 * result + goodsNm.hashCode()
    result = 31 * result + icon.hashCode()
    result = 31 * result + iconDispNm.hashCode()
    result = 31 * result + laundrySymbol.hashCode()
    result = 31 * result + (linkAttGrpIds?.hashCode() ?: 0)
    result = 31 * result + material.hashCode()
    result = 31 * result + (measureInfo?.hashCode() ?: 0)
    result = 31 * result + mkEntrNm.hashCode()
    result = 31 * result + mkEntrNmKana.hashCode()
    result = 31 * result + mkEntrCd.hashCode()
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
    result = 31 * result + shopItemCd.hashCode()
    result = 31 * result + sizeInfo.hashCode()
    result = 31 * result + sizeSupplementInfo.hashCode()
    result = 31 * result + (timeSaleEndDm?.hashCode() ?: 0)
    result = 31 * result + url.hashCode()
    return result
  }

  /**
   * Includes every field, the private ones as well, so the output shows the whole response as it
   * was parsed.
   */
  override fun toString(): String {
    return "GoodsInfo(attGrpId=$attGrpId, basExp=$basExp, couponInfo=$couponInfo, dtlExp=$dtlExp, countryOfOrigin=$countryOfOrigin, catExp=$catExp, updDm=$updDm, dispPriceString=$dispPriceString, dispPriceStringSp=$dispPriceStringSp, dtlImg=$dtlImg, giftWrapYn=$giftWrapYn, goodsNm=$goodsNm, icon=$icon, iconDispNm=$iconDispNm, laundrySymbol=$laundrySymbol, linkAttGrpIds=$linkAttGrpIds, material=$material, measureInfo=$measureInfo, mkEntrNm=$mkEntrNm, mkEntrNmKana=$mkEntrNmKana, mkEntrCd=$mkEntrCd, realPriceTaxMax=$realPriceTaxMax, realPriceTaxMin=$realPriceTaxMin, minDiscountRate=$minDiscountRate, maxDiscountRate=$maxDiscountRate, pointMin=$pointMin, pointMax=$pointMax, salePriceTaxMax=$salePriceTaxMax, salePriceTaxMin=$salePriceTaxMin, skuTimeSaleDiff=$skuTimeSaleDiff, skuOrderTpDiff=$skuOrderTpDiff, shopItemCd=$shopItemCd, sizeInfo=$sizeInfo, sizeSupplementInfo=$sizeSupplementInfo, timeSaleEndDm=$timeSaleEndDm, url=$url)"
  }
}
