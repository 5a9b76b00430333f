/*
 * Gson response model that maps a JSON object of icon entries onto read-only String properties.
 * The keys are the numbered slots icon1 to icon20 and the status keys for new, reserve, restock,
 * sale, sold out, time sale and before-sale.
 */
package jp.draneno.app.data.api.response.c21.product

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Gson can use that
 * constructor, so any key absent from the JSON leaves its property as the empty string.
 */
data class IconDispNm(
    @SerializedName("icon1") val icon1: String = "",
    @SerializedName("icon10") val icon10: String = "",
    @SerializedName("icon11") val icon11: String = "",
    @SerializedName("icon12") val icon12: String = "",
    @SerializedName("icon13") val icon13: String = "",
    @SerializedName("icon14") val icon14: String = "",
    @SerializedName("icon15") val icon15: String = "",
    @SerializedName("icon16") val icon16: String = "",
    @SerializedName("icon17") val icon17: String = "",
    @SerializedName("icon18") val icon18: String = "",
    @SerializedName("icon19") val icon19: String = "",
    @SerializedName("icon2") val icon2: String = "",
    @SerializedName("icon20") val icon20: String = "",
    @SerializedName("icon3") val icon3: String = "",
    @SerializedName("icon4") val icon4: String = "",
    @SerializedName("icon5") val icon5: String = "",
    @SerializedName("icon6") val icon6: String = "",
    @SerializedName("icon7") val icon7: String = "",
    @SerializedName("icon8") val icon8: String = "",
    @SerializedName("icon9") val icon9: String = "",
    @SerializedName("newIcon") val newIcon: String = "",
    @SerializedName("reserveIcon") val reserveIcon: String = "",
    @SerializedName("restockIcon") val restockIcon: String = "",
    @SerializedName("saleIcon") val saleIcon: String = "",
    @SerializedName("soldOutIcon") val soldOutIcon: String = "",
    @SerializedName("timeSaleIcon") val timeSaleIcon: String = "",
    @SerializedName("beforeSaleIcon") val beforeSaleIcon: String = "",
)
