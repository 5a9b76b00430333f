/*
 * Builds the coupon list for the list screen and gates taps behind the event range check. At
 * ON_CREATE it drops stale saved usage state, loads coupons from UserPreference or the repository,
 * and filters or rewrites them by brand. The result fills couponItems, which couponBinding renders
 * with a click callback. A tap emits selectedCoupon, or loginRequiredEvent when the range check
 * fails.
 */
package jp.draneno.app.presentation.member

import analytics.screen.ScreenName
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.account.TrackingRepository
import app.data.GoogleAnalytics
import app.callback.Callback
import app.coupon.Coupon
import app.launch.SingleLiveEvent
import app.main2.CampaignChecker
import com.pal.shopapp.R
import jp.draneno.app.UserPreference
import me.tatarka.bindingcollectionadapter2.ItemBinding
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class CouponListViewModel(
    private val bannerRepository: CampaignChecker,
    private val googleAnalytics: GoogleAnalytics,
    private val trackingRepository: TrackingRepository,
    app: Application
) : AndroidViewModel(app), LifecycleObserver {

    val loginRequiredEvent = SingleLiveEvent<Unit>()
    val toastMessage = SingleLiveEvent<String>()
    val reloadEvent = SingleLiveEvent<Unit>()
    val sessionExpiredEvent = SingleLiveEvent<Unit>()
    val selectedCoupon = SingleLiveEvent<Coupon>()

    /**
     * Observable list bound to the view. loadCoupons clears it before refilling, so a repeated
     * load does not duplicate rows.
     */
    val couponItems = ObservableArrayList<Coupon>()

    // 27 and 9 are the data binding variable ids for the item and its click callback
    val couponBinding: ItemBinding<Coupon> = ItemBinding.of<Coupon>(27, R.layout.item_brand_coupon).bindExtra(9, object : Callback<Coupon> {
        override fun onResult(item: Coupon) {
            runOrShowLogin(bannerRepository.isEventRangeC()) {
                selectedCoupon.value = item
            }
        }
    })

    /**
     * Assigned only in loadCoupons.
     */
    private lateinit var couponsList: List<Coupon>

    private fun removeExpiredCoupons() {
        // A stamp of zero means no usage state has been saved, so validity is checked only for a
        // nonzero stamp. The stamp uses the same nine-hour offset that CouponDetailViewModel
        // writes with.
        val lastUpdatedAt = LocalDateTime.ofEpochSecond(UserPreference.couponUsageStateUpdatedAt, 0, ZoneOffset.ofHours(9))
        if (UserPreference.couponUsageStateUpdatedAt != 0L) {
            val isValid = Coupon.checker().isValid(lastUpdatedAt)
            if (!isValid) {
                // An outdated saved list is emptied, so loadCoupons falls back to the repository's
                // coupons.
                UserPreference.couponUsageStateList = emptyList()
            }
        }
    }

    private fun runOrShowLogin(loggedIn: Boolean, action: () -> Unit) {
        if (loggedIn) {
            action()
        } else {
            loginRequiredEvent.call()
        }
    }

    private fun loadCoupons() {
        couponItems.clear()
        // Stale state must be cleared before the source list is chosen below.
        removeExpiredCoupons()

        couponsList = if (UserPreference.couponUsageStateList.isNullOrEmpty()) {
            bannerRepository.loadCoupons().toMutableList()
        } else {
            UserPreference.couponUsageStateList.toMutableList()
        }

        val couponsList2 = mutableListOf<Coupon>()

        // On a special day, only coupons with one brand code are listed, unchanged. Otherwise,
        // coupons of one brand code are rebuilt with the constants 1000 and 5000 as the fifth and
        // sixth constructor arguments, coupons of another brand code are left out, and the rest
        // pass through.
        if (bannerRepository.isSpecialDay()) {
            couponsList2.addAll(couponsList.filter { it.brandCode == "3coins" })
        } else {
            couponsList.forEach { coupon ->
                when (coupon.brandCode) {
                    "rivedroite" -> {
                        couponsList2.add(
                            Coupon(coupon.expiryDate, coupon.brandCode, coupon.name, coupon.imageUrl,
                                1000, 5000, coupon.usedAt)
                        )
                    }
                    "proseverse" -> {
                        // proseverse coupons are not listed
                    }
                    else -> {
                        couponsList2.add(coupon)
                    }
                }
            }
        }
        couponItems.addAll(couponsList2)
    }

    fun reload() {
        // Only emits the event and clears tracking. The list itself is refilled only by
        // loadCoupons at ON_CREATE.
        reloadEvent.call()
        trackingRepository.trackClear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Unlike a tap, this path fires sessionExpiredEvent, not loginRequiredEvent.
        if (!bannerRepository.isEventRangeC()) {
            sessionExpiredEvent.call()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        loadCoupons()
    }

    fun trackScreen() {
        trackingRepository.trackEventParam(ScreenName.クーポン一覧, "CouponListFragment")
    }

    fun postGaMessage() {
        runOrShowLogin(bannerRepository.isEventRangeC()) { toastMessage.value = googleAnalytics.getOnlineStoreAppUrl() }
    }
}
