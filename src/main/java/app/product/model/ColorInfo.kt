/*
 * Builds one price string for a color from price and discount fields that Gson fills by their
 * serialized names. getDisplayPrice asks priceType whether the promotional and sale bounds match,
 * then fills either the normal or the sale format resource. The range helpers choose between one
 * price, an open "~ max" range and a full "min ~ max" range.
 */
package app.product.model

import com.google.gson.annotations.SerializedName

import android.content.Context
import app.extension.formatPrice
import com.pal.shopapp.R

data class ColorInfo(
    @SerializedName("promPriceTaxMax") private val promPriceTaxMax: Int?,
    @SerializedName("promPriceTaxMin") private val promPriceTaxMin: Int?,
    @SerializedName("salePriceTaxMax") private val salePriceTaxMax: Int?,
    @SerializedName("salePriceTaxMin") private val salePriceTaxMin: Int?,
    @SerializedName("minDiscountRate") private val minDiscountRate: Int?,
    @SerializedName("maxDiscountRate") private val maxDiscountRate: Int?,
    @SerializedName("mainImageUri") val mainImageUri: LinkedHashMap<String, MainImageInfo>,
) {

    /**
     * The sale format gets its arguments in this order: sale price, promotional range, discount
     * text.
     */
    fun getDisplayPrice(context: Context): String {
        return when (priceType()) {
            PriceType.NORMAL -> String.format(
                context.getString(R.string.product_format_price_normal),
                formatPriceRange(context, promPriceTaxMin, promPriceTaxMax)
            )
            PriceType.SALE -> String.format(
                context.getString(R.string.product_format_price_sale),
                formatSalePrice(context, salePriceTaxMin, salePriceTaxMax),
                formatPriceRange(context, promPriceTaxMin, promPriceTaxMax),
                discountRateText()
            )
        }
    }

    /**
     * Equal bounds print a single price; a null or zero minimum with max 2000 gives "~ " followed
     * by the formatted 2000.
     */
    private fun formatPriceRange(context: Context, min: Int?, max: Int?): String {
        return when {
            min == max -> formatPrice(min, context).toString()
            min == null || min == 0 -> "~ ${formatPrice(max, context)}"
            else -> "${formatPrice(min, context)} ~ ${formatPrice(max, context)}"
        }
    }

    /**
     * When the bounds differ, only the maximum sale price is shown, not a range.
     */
    private fun formatSalePrice(context: Context, min: Int?, max: Int?): String {
        return when {
            min == max -> formatPrice(min, context).toString()
            else -> "${formatPrice(max, context)}"
        }
    }

    /**
     * A difference in either bound means SALE, so promotional 1000–2000 against sale 1000–1800
     * counts as a sale.
     */
    private fun priceType(): PriceType {
        return when {
            promPriceTaxMin == salePriceTaxMin && promPriceTaxMax == salePriceTaxMax -> {
                PriceType.NORMAL
            }
            else -> {
                PriceType.SALE
            }
        }
    }

    /**
     * Min 10 and max 30 give "10%OFF ~ 30%OFF"; a null or zero minimum with max 30 gives
     * "~30%OFF".
     */
    private fun discountRateText(): String {
        return when {
            minDiscountRate == maxDiscountRate -> "${minDiscountRate}%OFF"
            minDiscountRate == null || minDiscountRate == 0 -> "~${maxDiscountRate}%OFF"
            else -> "${minDiscountRate}%OFF ~ ${maxDiscountRate}%OFF"
        }
    }

    private enum class PriceType {
        SALE,
        NORMAL
    }
}
