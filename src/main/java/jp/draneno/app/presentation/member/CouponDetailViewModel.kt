/*
 * Marks one coupon as used and saves the reordered coupon list to UserPreference. The host must
 * assign coupon before useCoupon runs. useCoupon checks the event range, stamps usedAt, rewrites
 * the stored list through updateCouponOrder, and then reports tracking. When the range check
 * fails, the session-expired and login events fire instead and nothing is stored.
 */
package jp.draneno.app.presentation.member

import analytics.screen.ScreenName
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.account.TrackingRepository
import app.coupon.Coupon
import app.feed.ListTab
import app.launch.SingleLiveEvent
import app.main2.CampaignChecker
import jp.draneno.app.UserPreference
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class CouponDetailViewModel (
    private val bannerRepository: CampaignChecker,
    private val trackingRepository: TrackingRepository
) : ViewModel(), LifecycleObserver {

    val loginRequiredEvent = SingleLiveEvent<Unit>()
    val closeEvent = SingleLiveEvent<Unit>()
    val sessionExpiredEvent = SingleLiveEvent<Unit>()

    val loading = ObservableBoolean(true)
    /**
     * Must be assigned before useCoupon runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coupon: Coupon

    private fun updateCouponOrder() {
        // The saved list is used when it is non-empty; otherwise the list comes from the
        // repository's coupons.
        var couponList = if (UserPreference.couponUsageStateList.isNullOrEmpty()) {
            bannerRepository.loadCoupons().toMutableList()
        } else {
            UserPreference.couponUsageStateList.toMutableList()
        }

        // Only the first unused entry with the same brandCode receives the used time. Any other
        // unused entries of that brand stay unused.
        couponList
            .firstOrNull { it.brandCode == coupon.brandCode && it.usedAt == null }
            ?.also { it.usedAt = coupon.usedAt }

        // Example: unused X (expiry 10), used Y (expiry 5) and unused Z (expiry 3) are saved in
        // the order Z, X, Y.
        val dateComparator = CouponComparatorA()

        // unused coupons first, then used ones, each sorted by expiry date
        val couponListA = couponList
            .filter { it.usedAt == null }
            .toMutableList()
            .let { list ->
                if (list.size > 1) {
                    list.sortWith(dateComparator)
                }
                list
            }

        val couponListB = couponList
            .filter { it.usedAt != null }
            .toMutableList()
            .let { list ->
                if (list.size > 1) {
                    list.sortWith(CouponComparatorB())
                }
                list
            }

        val couponListNew = mutableListOf<Coupon>()
            .apply {
                addAll(couponListA)
                addAll(couponListB)
            }

        UserPreference.couponUsageStateList = couponListNew
        // Stored as epoch seconds at a fixed nine-hour offset. CouponListViewModel reads it back
        // with the same offset, so the two must change together.
        UserPreference.couponUsageStateUpdatedAt = LocalDateTime.now().toEpochSecond(ZoneOffset.ofHours(9))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (!bannerRepository.isEventRangeC()) {
            loginRequiredEvent.call()
        }
    }

    fun useCoupon() {
        if (!bannerRepository.isEventRangeC()) {
            sessionExpiredEvent.call()
            loginRequiredEvent.call()
        } else {
            // Set before updateCouponOrder, which copies this time in milliseconds onto the
            // matching list entry.
            coupon.usedAt = System.currentTimeMillis()
            updateCouponOrder()
            loading.set(false)
            trackingRepository.trackCoupon(coupon)
            trackingRepository.trackExternalListScreen(ListTab.USE_COUPON, coupon.brandCode.orEmpty())
        }
    }

    fun trackScreen() {
        trackingRepository.trackEventParam(ScreenName.クーポン使用, "CouponDetailFragment")
    }

    fun close() {
        closeEvent.call()
    }

    private class CouponComparatorA: Comparator<Coupon> {
        /**
         * compareValues puts a null expiryDate before any non-null one. A null list element makes
         * the !! throw.
         */
        override fun compare(o1: Coupon?, o2: Coupon?): Int {
            return compareValues(o1!!.expiryDate, o2!!.expiryDate)
        }
    }

    private class CouponComparatorB: Comparator<Coupon> {
        override fun compare(o1: Coupon?, o2: Coupon?): Int {
            return compareValues(o1!!.expiryDate, o2!!.expiryDate)
        }
    }
}
