/*
 * Models one discount coupon decoded from JSON through Gson's SerializedName keys, and turns its
 * fields into display values: a background colour, a discount label, a hint built from several
 * parts, and a formatted use date. Each display method reads strings or colours through the
 * Context passed in. getHintText also reads the earlyPeriod pair in the companion object. The
 * class is Serializable, so a whole instance can be put into an Intent extra or a Bundle.
 */
package jp.draneno.app.data.coupon

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.pal.shopapp.R
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.TextStyle
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Coupon(
    @SerializedName("sequence")
    val sequence: Long,
    @SerializedName("external_id")
    val externalID: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("is_displayed_by_percent")
    val isDisplayedByPercent: Boolean,
    @SerializedName("discount_value")
    val discountValue: Long,
    @SerializedName("condition_price")
    val conditionPrice: Long,
    @SerializedName("date_of_use")
    var dateOfUse: Long? = null,
) : Serializable {

    /**
     * Picks the colour from the price argument, not from discountValue. In percent mode only 10
     * has its own colour, and in amount mode only 500, 1000, 2000 and 3000 do, so amount mode with
     * 1500 falls back to the default colour.
     */
    fun getBackgroundColor(context: Context, price: Long): Int {
        return if (isDisplayedByPercent) {
            when (price) {
                10L -> {
                    ContextCompat.getColor(context, R.color.coupons_10_bg_color)
                }
                else -> {
                    ContextCompat.getColor(context, R.color.coupons_default_bg_color)
                }
            }
        } else {
            when(price) {
                500L -> {
                    ContextCompat.getColor(context, R.color.coupons_500_bg_color)
                }
                1000L -> {
                    ContextCompat.getColor(context, R.color.coupons_1000_bg_color)
                }
                2000L -> {
                    ContextCompat.getColor(context, R.color.coupons_2000_bg_color)
                }
                3000L -> {
                    ContextCompat.getColor(context, R.color.coupons_3000_bg_color)
                }
                else -> {
                    ContextCompat.getColor(context, R.color.coupons_default_bg_color)
                }
            }
        }
    }

    /**
     * String.format uses the default locale and fills the resource pattern with discountValue, so
     * the pattern needs one integer placeholder.
     */
    fun getDiscountText(context: Context): String {
        return if (isDisplayedByPercent) {
            String.format(context.resources.getString(R.string.coupon_discount_percent), discountValue)
        } else {
            String.format(context.resources.getString(R.string.self_introduction), discountValue)
        }
    }

    /**
     * Joins four pieces in this order: discountValue, a percent or amount label, a minimum-price
     * term and the earlyPeriod range. A conditionPrice of 0 turns the term into an empty string,
     * while 5000 passes 5000 into the terms resource. Weekday names always use the short Japanese
     * form, whatever the device locale.
     */
    fun getHintText(context: Context): String {
        val discountName = if (isDisplayedByPercent) {
            context.resources.getString(R.string.coupon_hint_summary_percent)
        } else {
            context.resources.getString(R.string.coupon_hint_summary_price)
        }

        val priceHint = if (conditionPrice == 0L) {
            ""
        } else {
            context.resources.getString(R.string.coupon_hint_summary_terms, conditionPrice)
        }

        val salePeriod = context.resources.getString(
            R.string.sale_period_text,
            earlyPeriod.first.year,
            earlyPeriod.first.monthValue, earlyPeriod.first.dayOfMonth, earlyPeriod.first.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.JAPANESE),
            earlyPeriod.second.monthValue, earlyPeriod.second.dayOfMonth, earlyPeriod.second.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.JAPANESE)
        )

        val hintText = context.resources.getString(R.string.coupon_hint_text_1)

        return String.format(hintText, discountValue, discountName, priceHint, salePeriod)
    }

    /**
     * Reads time as epoch milliseconds and formats it with the resource pattern in the device's
     * default time zone and locale, making a new formatter on each call.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatUsedDate(context: Context, time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat(context.resources.getString(R.string.coupon_used_date_format))
        return format.format(date)
    }

    /**
     * JvmStatic gives Java callers static getters for these start and end pairs; campaignPeriod
     * ends one day after earlyPeriod.
     */
    companion object {
        @JvmStatic
        val campaignPeriod = Pair(
            LocalDateTime.of(2024, 4, 4, 0, 0, 0),
            LocalDateTime.of(2024, 4, 16, 23, 59, 59)
        )

        @JvmStatic
        val earlyPeriod = Pair(
            LocalDateTime.of(2024, 4, 4, 0, 0, 0),
            LocalDateTime.of(2024, 4, 15, 23, 59, 59)
        )
    }
}
