/*
 * Answers campaign questions for the UI: bundled coupon JSON is read from the app assets and
 * parsed with Gson, date windows are tested against the current UTC+9 wall clock, and two
 * UserPreference flags are read and cleared. The read and reset methods form pairs on the same
 * flag, so after a reset the matching read returns false until the flag is set again elsewhere.
 */
package app.main2

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import android.app.Application
import app.coupon.Coupon
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.draneno.app.UserPreference

class CampaignChecker(private val context: Application) {

    /**
     * The whole asset is read into one string, and use closes the reader before Gson parses it.
     */
    fun loadCoupons(): List<Coupon> {
        val stream = context.assets.open("containers/shop_coupons.json").reader().use { reader ->
            reader.readText()
        }
        // The anonymous TypeToken subclass keeps the List<Coupon> element type that erasure would
        // drop, so Gson builds Coupon objects instead of generic maps.
        val type = object : TypeToken<List<Coupon>>() {}.type
        return Gson().fromJson(stream, type)
    }

    fun isCampaignUntilMay8(): Boolean {
        // When now() yields null, this and every other date check here return false instead of
        // throwing.
        val now = LocalDateTime.now(ZoneId.of("UTC+9")) ?: return false
        val start = LocalDateTime.of(2022, 4, 28, 0, 0, 0)
        val end = LocalDateTime.of(2022, 5, 8, 23, 59, 59)
        // Both bounds are exclusive, so a clock reading exactly at start or exactly at end gives
        // false.
        return now.isAfter(start) && now.isBefore(end)
    }

    fun isCampaignUntilMay9(): Boolean {
        val now = LocalDateTime.now(ZoneId.of("UTC+9")) ?: return false
        val start = LocalDateTime.of(2022, 4, 28, 0, 0, 0)
        val end = LocalDateTime.of(2022, 5, 9, 23, 59, 59)
        return now.isAfter(start) && now.isBefore(end)
    }

    fun isEventRangeA(): Boolean {
        val now = LocalDateTime.now(ZoneId.of("UTC+9")) ?: return false
        return Coupon.ECampaignRange.rangeA().dateRange(now)
    }

    /**
     * Reads the preference that resetTutorialShown clears.
     */
    fun isTutorialShown(): Boolean {
        return UserPreference.isCouponUsable2022SpringPrimary
    }

    /**
     * Reads the preference that resetOnboardingShown clears.
     */
    fun isOnboardingShown(): Boolean {
        return UserPreference.isCouponUsable2022SpringSub
    }

    fun isEventRangeB(): Boolean {
        val now = LocalDateTime.now(ZoneId.of("UTC+9")) ?: return false
        return Coupon.ECampaignRange.rangeB().dateRange(now)
    }

    fun isSpecialDay(): Boolean {
        val now = LocalDateTime.now(ZoneId.of("UTC+9")) ?: return false
        return now.year == 2024 && now.monthValue == 10 && now.dayOfMonth == 16
    }

    fun isEventRangeC(): Boolean {
        val now = LocalDateTime.now(ZoneId.of("UTC+9")) ?: return false
        return Coupon.ECampaignRange.rangeC().dateRange(now)
    }

    fun resetTutorialShown() {
        UserPreference.isCouponUsable2022SpringPrimary = false
    }

    fun resetOnboardingShown() {
        UserPreference.isCouponUsable2022SpringSub = false
    }

}
