package app.coupon

import com.google.gson.annotations.SerializedName
import java.io.Serializable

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
) : Serializable
