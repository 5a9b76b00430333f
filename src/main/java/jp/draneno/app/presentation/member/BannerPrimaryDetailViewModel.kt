/*
 * Backs the primary banner detail screen. It exposes the tutorial-shown flag for binding, fires
 * loginRequiredEvent on resume when the campaign check fails, and emits tracking and navigation
 * events. onResume runs only after this object is registered as an observer on a lifecycle.
 */
package jp.draneno.app.presentation.member

import analytics.screen.ScreenName
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.account.TrackingRepository
import app.launch.SingleLiveEvent
import app.main2.CampaignChecker

class BannerPrimaryDetailViewModel(
    private val bannerRepository: CampaignChecker,
    private val trackingRepository: TrackingRepository
) : ViewModel(), LifecycleObserver {

    val loginRequiredEvent = SingleLiveEvent<Unit>()
    val navigateEvent = SingleLiveEvent<Unit>()

    val banner = ObservableBoolean(bannerRepository.isTutorialShown())

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (!bannerRepository.isCampaignUntilMay8()) {
            loginRequiredEvent.call()
        }
    }

    /**
     * Resets the flag first and then reads it back, so banner shows what the repository reports
     * after the reset; the coupon tracking call follows.
     */
    fun refreshBanner() {
        bannerRepository.resetTutorialShown()
        banner.set(bannerRepository.isTutorialShown())
        trackingRepository.trackCoupon1000()
    }

    fun trackCouponUse() {
        trackingRepository.trackEventParam(ScreenName.クーポン使用, "BannerPrimaryDetailFragment")
    }

    fun navigate() {
        navigateEvent.call()
    }
}
