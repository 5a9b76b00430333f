package app.coupon

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.pal.shopapp.R
import jp.draneno.app.data.coupon.Coupon as CampaignCoupon
import org.threeten.bp.LocalDateTime
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A shop coupon as listed on the coupon screens and kept in UserPreference.couponUsageStateList:
 * the brand it belongs to, its discount (a percentage or an amount in yen), the minimum spend and,
 * once used, when it was used (epoch milliseconds).
 */
data class Coupon(
    @SerializedName("expiry_date") val expiryDate: String?,
    @SerializedName("brand_code") val brandCode: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("discount") val discount: Long,
    @SerializedName("condition_price") val conditionPrice: Long,
    @SerializedName("used_at") var usedAt: Long?,
    @SerializedName("coupon_id") val couponId: String? = null,
    @SerializedName("is_percentage") val isPercentage: Boolean = false,
) : Serializable {

    /**
     * When the coupon was used; null while it is still unused.
     */
    val expireTime: Long? get() = usedAt

    val thumbnailUrl: String? get() = brandCode

    fun getTitle(context: Context): String = name.orEmpty()

    /**
     * The kind of discount, then the minimum spend; a conditionPrice of 0 means none, and the
     * terms are left out.
     */
    fun getDescription(context: Context): String {
        val discountName = context.getString(
            if (isPercentage) R.string.coupon_hint_summary_percent else R.string.coupon_hint_summary_price
        )
        val terms = if (conditionPrice == 0L) "" else context.getString(R.string.coupon_hint_summary_terms, conditionPrice)
        return discountName + terms
    }

    /**
     * The colour is chosen by the discount passed in. Percent coupons get their own colour only at
     * 10; fixed-amount coupons only at 500, 1000, 2000 or 3000. Any other value uses the default
     * colour.
     */
    fun getTintColor(context: Context, discount: Long): Int {
        val color = if (isPercentage) {
            when (discount) {
                10L -> R.color.coupons_10_bg_color
                else -> R.color.coupons_default_bg_color
            }
        } else {
            when (discount) {
                500L -> R.color.coupons_500_bg_color
                1000L -> R.color.coupons_1000_bg_color
                2000L -> R.color.coupons_2000_bg_color
                3000L -> R.color.coupons_3000_bg_color
                else -> R.color.coupons_default_bg_color
            }
        }
        return ContextCompat.getColor(context, color)
    }

    /**
     * The pattern comes from a resource; time is in epoch milliseconds.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(context: Context, time: Long): String =
        SimpleDateFormat(context.getString(R.string.coupon_used_date_format)).format(Date(time))

    /**
     * A period of the coupon campaign in Japan time, taken from the campaign's periods in
     * jp.draneno.app.data.coupon.Coupon: A and B the whole campaign, C the sale period in which
     * the coupons can be used.
     */
    class ECampaignRange(private val period: Pair<LocalDateTime, LocalDateTime>) {

        /** Both ends are included; a period ends at 23:59:59 of its last day. */
        fun dateRange(now: LocalDateTime): Boolean = !now.isBefore(period.first) && !now.isAfter(period.second)

        /** A time stored during the period still belongs to it. */
        fun isValid(time: LocalDateTime): Boolean = dateRange(time)

        companion object {
            fun rangeA() = ECampaignRange(CampaignCoupon.campaignPeriod)

            fun rangeB() = ECampaignRange(CampaignCoupon.campaignPeriod)

            fun rangeC() = ECampaignRange(CampaignCoupon.earlyPeriod)
        }
    }

    companion object {
        /** The usage state kept in UserPreference is valid while it was stored in the sale period. */
        fun checker(): ECampaignRange = ECampaignRange.rangeC()
    }
}
