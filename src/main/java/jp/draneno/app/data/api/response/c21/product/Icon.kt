/*
 * A Gson-mapped set of boolean display flags from the product JSON. Each flag is false when its
 * key is absent, and only deserialization sets them through the private setters. GoodsInfo reads
 * timeSaleIcon and saleIcon to choose its sale price template, and reads reserveIcon for
 * isSaleLimited. isSaleOnly combines the sale and time-sale flags here. equals, hashCode and
 * toString are written out over all 27 flags in one shared order, so equal instances always
 * produce equal hashes.
 */
package jp.draneno.app.data.api.response.c21.product

import com.google.gson.annotations.SerializedName

class Icon {
  /**
   * Fields follow the string-sorted order of the key names: icon1, icon10 through icon19, icon2,
   * icon20, icon3 through icon9, then the named flags. equals, hashCode and toString keep this
   * order, and the hash value depends on it.
   */
  @SerializedName("icon1") var icon1: Boolean = false
    private set
  @SerializedName("icon10") var icon10: Boolean = false
    private set
  @SerializedName("icon11") var icon11: Boolean = false
    private set
  @SerializedName("icon12") var icon12: Boolean = false
    private set
  @SerializedName("icon13") var icon13: Boolean = false
    private set
  @SerializedName("icon14") var icon14: Boolean = false
    private set
  @SerializedName("icon15") var icon15: Boolean = false
    private set
  @SerializedName("icon16") var icon16: Boolean = false
    private set
  @SerializedName("icon17") var icon17: Boolean = false
    private set
  @SerializedName("icon18") var icon18: Boolean = false
    private set
  @SerializedName("icon19") var icon19: Boolean = false
    private set
  @SerializedName("icon2") var icon2: Boolean = false
    private set
  @SerializedName("icon20") var icon20: Boolean = false
    private set
  @SerializedName("icon3") var icon3: Boolean = false
    private set
  @SerializedName("icon4") var icon4: Boolean = false
    private set
  @SerializedName("icon5") var icon5: Boolean = false
    private set
  @SerializedName("icon6") var icon6: Boolean = false
    private set
  @SerializedName("icon7") var icon7: Boolean = false
    private set
  @SerializedName("icon8") var icon8: Boolean = false
    private set
  @SerializedName("icon9") var icon9: Boolean = false
    private set
  @SerializedName("newIcon") var newIcon: Boolean = false
    private set
  @SerializedName("reserveIcon") var reserveIcon: Boolean = false
    private set
  @SerializedName("restockIcon") var restockIcon: Boolean = false
    private set
  @SerializedName("saleIcon") var saleIcon: Boolean = false
    private set
  @SerializedName("soldOutIcon") var soldOutIcon: Boolean = false
    private set
  @SerializedName("timeSaleIcon") var timeSaleIcon: Boolean = false
    private set
  @SerializedName("beforeSaleIcon") var beforeSaleIcon: Boolean = false
    private set

  /**
   * True only for a plain sale with no time sale; saleIcon true with timeSaleIcon true gives
   * false. GoodsInfo.saleType, by contrast, treats either flag alone as a sale.
   */
  val isSaleOnly: Boolean
    get() = saleIcon && !timeSaleIcon

  /**
   * Two instances are equal only when all 27 flags match. A reference to itself returns true at
   * once, and any non-Icon argument returns false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Icon) return false

    if (icon1 != other.icon1) return false
    if (icon10 != other.icon10) return false
    if (icon11 != other.icon11) return false
    if (icon12 != other.icon12) return false
    if (icon13 != other.icon13) return false
    if (icon14 != other.icon14) return false
    if (icon15 != other.icon15) return false
    if (icon16 != other.icon16) return false
    if (icon17 != other.icon17) return false
    if (icon18 != other.icon18) return false
    if (icon19 != other.icon19) return false
    if (icon2 != other.icon2) return false
    if (icon20 != other.icon20) return false
    if (icon3 != other.icon3) return false
    if (icon4 != other.icon4) return false
    if (icon5 != other.icon5) return false
    if (icon6 != other.icon6) return false
    if (icon7 != other.icon7) return false
    if (icon8 != other.icon8) return false
    if (icon9 != other.icon9) return false
    if (newIcon != other.newIcon) return false
    if (reserveIcon != other.reserveIcon) return false
    if (restockIcon != other.restockIcon) return false
    if (saleIcon != other.saleIcon) return false
    if (soldOutIcon != other.soldOutIcon) return false
    if (timeSaleIcon != other.timeSaleIcon) return false
    if (beforeSaleIcon != other.beforeSaleIcon) return false

    return true
  }

  // Each flag contributes 1 when set and 0 otherwise
  override fun hashCode(): Int {
    // Each step multiplies by 31 and adds the next flag's 0 or 1, so the last flag weighs least.
    // Only beforeSaleIcon set gives 1, and only timeSaleIcon set gives 31. Only icon1 set gives 31
    // raised to the 26th power, wrapped by Int overflow.
    var result = if (icon1) 1 else 0
    result = 31 * result + (if (icon10) 1 else 0)
    result = 31 * result + (if (icon11) 1 else 0)
    result = 31 * result + (if (icon12) 1 else 0)
    result = 31 * result + (if (icon13) 1 else 0)
    result = 31 * result + (if (icon14) 1 else 0)
    result = 31 * result + (if (icon15) 1 else 0)
    result = 31 * result + (if (icon16) 1 else 0)
    result = 31 * result + (if (icon17) 1 else 0)
    result = 31 * result + (if (icon18) 1 else 0)
    result = 31 * result + (if (icon19) 1 else 0)
    result = 31 * result + (if (icon2) 1 else 0)
    result = 31 * result + (if (icon20) 1 else 0)
    result = 31 * result + (if (icon3) 1 else 0)
    result = 31 * result + (if (icon4) 1 else 0)
    result = 31 * result + (if (icon5) 1 else 0)
    result = 31 * result + (if (icon6) 1 else 0)
    result = 31 * result + (if (icon7) 1 else 0)
    result = 31 * result + (if (icon8) 1 else 0)
    result = 31 * result + (if (icon9) 1 else 0)
    result = 31 * result + (if (newIcon) 1 else 0)
    result = 31 * result + (if (reserveIcon) 1 else 0)
    result = 31 * result + (if (restockIcon) 1 else 0)
    result = 31 * result + (if (saleIcon) 1 else 0)
    result = 31 * result + (if (soldOutIcon) 1 else 0)
    result = 31 * result + (if (timeSaleIcon) 1 else 0)
    result = 31 * result + (if (beforeSaleIcon) 1 else 0)
    return result
  }

  /**
   * Lists every flag in declaration order as name=value pairs, so the output can be compared line
   * by line with the JSON keys.
   */
  override fun toString(): String {
    return "Icon(icon1=$icon1, icon10=$icon10, icon11=$icon11, icon12=$icon12, icon13=$icon13, icon14=$icon14, icon15=$icon15, icon16=$icon16, icon17=$icon17, icon18=$icon18, icon19=$icon19, icon2=$icon2, icon20=$icon20, icon3=$icon3, icon4=$icon4, icon5=$icon5, icon6=$icon6, icon7=$icon7, icon8=$icon8, icon9=$icon9, newIcon=$newIcon, reserveIcon=$reserveIcon, restockIcon=$restockIcon, saleIcon=$saleIcon, soldOutIcon=$soldOutIcon, timeSaleIcon=$timeSaleIcon, beforeSaleIcon=$beforeSaleIcon)"
  }
}
