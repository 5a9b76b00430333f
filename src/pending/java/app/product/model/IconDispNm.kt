package app.product.model

import x7.c_2

/**
 * Properties sit in string-sorted key order (icon1, icon10…icon19, icon2, icon20, icon3…), not
 * numeric order. Data class componentN functions and positional constructor arguments follow this
 * declaration order, so any reordering silently shifts destructuring and positional construction
 * for callers.
 */
data class IconDispNm(
    @c_2("icon1")                val icon1: String,
    @c_2("icon10")               val icon10: String,
    @c_2("icon11")               val icon11: String,
    @c_2("icon12")               val icon12: String,
    @c_2("icon13")               val icon13: String,
    @c_2("icon14")               val icon14: String,
    @c_2("icon15")               val icon15: String,
    @c_2("icon16")               val icon16: String,
    @c_2("icon17")               val icon17: String,
    @c_2("icon18")               val icon18: String,
    @c_2("icon19")               val icon19: String,
    @c_2("icon2")                val icon2: String,
    @c_2("icon20")               val icon20: String,
    @c_2("icon3")                val icon3: String,
    @c_2("icon4")                val icon4: String,
    @c_2("icon5")                val icon5: String,
    @c_2("icon6")                val icon6: String,
    @c_2("icon7")                val icon7: String,
    @c_2("icon8")                val icon8: String,
    @c_2("icon9")                val icon9: String,
    @c_2("newIcon")              val newIcon: String,
    @c_2("reserveIcon")          val reserveIcon: String,
    @c_2("restockIcon")          val restockIcon: String,
    @c_2("saleIcon")             val saleIcon: String,
    @c_2("soldOutIcon")          val soldOutIcon: String,
    @c_2("timeSaleIcon")         val timeSaleIcon: String,
    @c_2("beforeSaleIcon")       val beforeSaleIcon: String,
    @c_2("membersOnlySaleIcon")  val membersOnlySaleIcon: String,
)
