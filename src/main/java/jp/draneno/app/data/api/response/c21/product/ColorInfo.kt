/*
 * Holds a product colour's list and sale price bounds and discount rates, and builds a display
 * price string from them. formatPrice(context) picks sale or normal by comparing the bounds, then
 * fills a localized format string with price text from formatSalePrice and formatPriceRange. For
 * sales it also adds the rate text from formatDiscountRate. Each price is formatted by the
 * imported formatPrice extension.
 */
package jp.draneno.app.data.api.response.c21.product

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.pal.shopapp.R

import app.extension.formatPrice

/**
 * 商品のカラー情報
 */
data class ColorInfo(
        /** 定価の最高値 */
        @SerializedName("promPriceTaxMax")
        val promPriceTaxMax: Int?,
        /** 定価の最安値 */
        @SerializedName("promPriceTaxMin")
        val promPriceTaxMin: Int?,
        /** 特価の最高値 */
        @SerializedName("salePriceTaxMax")
        val salePriceTaxMax: Int?,
        /** 特価の最安値 */
        @SerializedName("salePriceTaxMin")
        val salePriceTaxMin: Int?,
        /** 最低割引率 */
        @SerializedName("minDiscountRate")
        val minDiscountRate: Int?,
        /** 最高割引率 */
        @SerializedName("maxDiscountRate")
        val maxDiscountRate: Int?,
        @SerializedName("mainImageUri")
        val mainImageUri: LinkedHashMap<String, MainImageInfo>
) {

    private enum class SaleType {
        SALE, NORMAL
    }

    private fun formatDiscountRate(): String {
        return if (minDiscountRate == maxDiscountRate) {
            "$minDiscountRate%OFF"
        } else {
            // Equal rates give one value such as 30%OFF. With unequal rates, a null or zero
            // minimum and a maximum of 50 give ~50%OFF.
            if (minDiscountRate != null && minDiscountRate != 0) {
                "$minDiscountRate%OFF ~ $maxDiscountRate%OFF"
            } else {
                "~$maxDiscountRate%OFF"
            }
        }
    }

    /**
     * NORMAL only when both list bounds equal their sale counterparts. For example, list 5000–8000
     * with sale 5000–6000 gives SALE.
     */
    private fun resolveSaleType(): SaleType {
        return if (promPriceTaxMin == salePriceTaxMin
                && promPriceTaxMax == salePriceTaxMax) {
            SaleType.NORMAL
        } else {
            SaleType.SALE
        }
    }

    /**
     * For a range, only the maximum sale price is shown, so sale 3000–4000 yields the formatted
     * 4000.
     */
    private fun formatSalePrice(context: Context, min: Int?, max: Int?): String {
        return if (min == max) {
            formatPrice(min, context).toString()
        } else {
            formatPrice(max, context).toString()
        }
    }

    /**
     * A null or zero minimum drops the lower bound, so min 0 and max 8000 give "~ " plus the
     * formatted 8000.
     */
    private fun formatPriceRange(context: Context, min: Int?, max: Int?): String {
        return if (min == max) {
            formatPrice(min, context).toString()
        } else {
            if (min != null && min != 0) {
                formatPrice(min, context) + " ~ " + formatPrice(max, context)
            } else {
                "~ " + formatPrice(max, context)
            }
        }
    }

    fun formatPrice(context: Context): String {
        return if (resolveSaleType() == SaleType.NORMAL) {
            String.format(
                    context.getString(R.string.product_format_price_normal),
                    formatPriceRange(context, promPriceTaxMin, promPriceTaxMax)
            )
        } else {
            String.format(
                    context.getString(R.string.product_format_price_sale),
                    formatSalePrice(context, salePriceTaxMin, salePriceTaxMax),
                    formatPriceRange(context, promPriceTaxMin, promPriceTaxMax),
                    formatDiscountRate()
            )
        }
    }
}
