/*
 * Holds a product's display flags as booleans that Gson writes from JSON and exposes through
 * read-only is-prefixed properties. Each flag starts false, so a key missing from the JSON stays
 * false. GoodsInfo reads isTimeSaleIcon and isSaleIcon to choose its sale price format and passes
 * the whole object to getIconsForItem. equals, hashCode and toString each cover all 28 flags, so a
 * new flag has to be added to all three.
 */
package app.product.model

import com.google.gson.annotations.SerializedName

/**
 * Has a no-argument constructor, so Gson runs the field initializers and then overwrites only the
 * flags present in the JSON.
 */
class Icon {

    /**
     * Private var: only reflection writes these, and outside code can read a flag but never change
     * it.
     */
    @SerializedName("beforeSaleIcon")
    private var beforeSaleIcon: Boolean = false

    @SerializedName("membersOnlySaleIcon")
    private var membersOnlySaleIcon: Boolean = false

    /**
     * The numbered flags follow the string order of their JSON keys (icon1, icon10 to icon19,
     * icon2, icon20, icon3 and on), and equals, hashCode and toString keep that order.
     */
    @SerializedName("icon1")
    private var icon1: Boolean = false

    @SerializedName("icon10")
    private var icon10: Boolean = false

    @SerializedName("icon11")
    private var icon11: Boolean = false

    @SerializedName("icon12")
    private var icon12: Boolean = false

    @SerializedName("icon13")
    private var icon13: Boolean = false

    @SerializedName("icon14")
    private var icon14: Boolean = false

    @SerializedName("icon15")
    private var icon15: Boolean = false

    @SerializedName("icon16")
    private var icon16: Boolean = false

    @SerializedName("icon17")
    private var icon17: Boolean = false

    @SerializedName("icon18")
    private var icon18: Boolean = false

    @SerializedName("icon19")
    private var icon19: Boolean = false

    @SerializedName("icon2")
    private var icon2: Boolean = false

    @SerializedName("icon20")
    private var icon20: Boolean = false

    @SerializedName("icon3")
    private var icon3: Boolean = false

    @SerializedName("icon4")
    private var icon4: Boolean = false

    @SerializedName("icon5")
    private var icon5: Boolean = false

    @SerializedName("icon6")
    private var icon6: Boolean = false

    @SerializedName("icon7")
    private var icon7: Boolean = false

    @SerializedName("icon8")
    private var icon8: Boolean = false

    @SerializedName("icon9")
    private var icon9: Boolean = false

    @SerializedName("newIcon")
    private var newIcon: Boolean = false

    @SerializedName("reserveIcon")
    private var reserveIcon: Boolean = false

    @SerializedName("restockIcon")
    private var restockIcon: Boolean = false

    @SerializedName("saleIcon")
    private var saleIcon: Boolean = false

    @SerializedName("soldOutIcon")
    private var soldOutIcon: Boolean = false

    @SerializedName("timeSaleIcon")
    private var timeSaleIcon: Boolean = false

    /**
     * Each property reads its field on every access with no logic of its own, so what a flag means
     * is decided by the code that consumes it.
     */
    val isSoldOutIcon: Boolean get() = soldOutIcon
    val isTimeSaleIcon: Boolean get() = timeSaleIcon
    val isBeforeSaleIcon: Boolean get() = beforeSaleIcon
    val isIcon1: Boolean get() = icon1
    val isIcon10: Boolean get() = icon10
    val isIcon11: Boolean get() = icon11
    val isIcon12: Boolean get() = icon12
    val isIcon13: Boolean get() = icon13
    val isIcon14: Boolean get() = icon14
    val isIcon15: Boolean get() = icon15
    val isIcon16: Boolean get() = icon16
    val isIcon17: Boolean get() = icon17
    val isIcon18: Boolean get() = icon18
    val isIcon19: Boolean get() = icon19
    val isIcon2: Boolean get() = icon2
    val isIcon20: Boolean get() = icon20
    val isIcon3: Boolean get() = icon3
    val isIcon4: Boolean get() = icon4
    val isIcon5: Boolean get() = icon5
    val isIcon6: Boolean get() = icon6
    val isIcon7: Boolean get() = icon7
    val isIcon8: Boolean get() = icon8
    val isIcon9: Boolean get() = icon9
    val isMembersOnlySaleIcon: Boolean get() = membersOnlySaleIcon
    val isNewIcon: Boolean get() = newIcon
    val isReserveIcon: Boolean get() = reserveIcon
    val isRestockIcon: Boolean get() = restockIcon
    val isSaleIcon: Boolean get() = saleIcon

    /**
     * Checks the same 28 flags as the declarations, starting with the numbered ones and ending
     * with beforeSaleIcon and membersOnlySaleIcon; the order does not change the result.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut first; the is check then rejects null and, since Icon is final, any
        // other class.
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
        return membersOnlySaleIcon == other.membersOnlySaleIcon
    }

    override fun hashCode(): Int {
        // Boolean.hashCode is 1231 for true and 1237 for false, so with every flag false the first
        // two steps give 1237, then 31 × 1237 + 1237 = 39584.
        var result = icon1.hashCode()
        result = 31 * result + icon10.hashCode()
        result = 31 * result + icon11.hashCode()
        result = 31 * result + icon12.hashCode()
        result = 31 * result + icon13.hashCode()
        result = 31 * result + icon14.hashCode()
        result = 31 * result + icon15.hashCode()
        result = 31 * result + icon16.hashCode()
        result = 31 * result + icon17.hashCode()
        result = 31 * result + icon18.hashCode()
        result = 31 * result + icon19.hashCode()
        result = 31 * result + icon2.hashCode()
        result = 31 * result + icon20.hashCode()
        result = 31 * result + icon3.hashCode()
        result = 31 * result + icon4.hashCode()
        result = 31 * result + icon5.hashCode()
        result = 31 * result + icon6.hashCode()
        result = 31 * result + icon7.hashCode()
        result = 31 * result + icon8.hashCode()
        result = 31 * result + icon9.hashCode()
        result = 31 * result + newIcon.hashCode()
        result = 31 * result + reserveIcon.hashCode()
        result = 31 * result + restockIcon.hashCode()
        result = 31 * result + saleIcon.hashCode()
        result = 31 * result + soldOutIcon.hashCode()
        result = 31 * result + timeSaleIcon.hashCode()
        result = 31 * result + beforeSaleIcon.hashCode()
        result = 31 * result + membersOnlySaleIcon.hashCode()
        // Int arithmetic wraps on overflow after a few more steps; equal objects still give equal
        // results because the fold order is fixed.
        return result
    }

    /**
     * Prints the flags in the same order as equals, which differs from the declaration order.
     */
    override fun toString(): String {
        return "Icon(icon1=$icon1, icon10=$icon10, icon11=$icon11, icon12=$icon12, icon13=$icon13" +
            ", icon14=$icon14, icon15=$icon15, icon16=$icon16, icon17=$icon17, icon18=$icon18" +
            ", icon19=$icon19, icon2=$icon2, icon20=$icon20, icon3=$icon3, icon4=$icon4, icon5=$icon5" +
            ", icon6=$icon6, icon7=$icon7, icon8=$icon8, icon9=$icon9, newIcon=$newIcon" +
            ", reserveIcon=$reserveIcon, restockIcon=$restockIcon, saleIcon=$saleIcon" +
            ", soldOutIcon=$soldOutIcon, timeSaleIcon=$timeSaleIcon, beforeSaleIcon=$beforeSaleIcon" +
            ", membersOnlySaleIcon=$membersOnlySaleIcon)"
    }
}
