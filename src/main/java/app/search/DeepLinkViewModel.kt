/*
 * Turns an incoming link into an event the view observes. handleLinkResult picks a path by
 * DeepLinkType: dynamic links go through the repository lookup in resolveDeepLink, while domain
 * links and unreadable links go straight to their own SingleLiveEvent. Lookup subscriptions live
 * in the shared CompositeDisposable until onCleared clears it.
 */
package app.search

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.account.AnalyticsTracker
import app.account.FollowRepository
import app.account.SearchRepository
import brand.DisplayBrand
import app.callback.DeepLinkType
import app.extension.observeOnMainObservable
import app.feed.ListTab
import app.launch.SingleLiveEvent
import analytics.screen.ScreenName
import app.log.Logger.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent

class DeepLinkViewModel(
    private val searchRepository: SearchRepository,
    private val trackingRepository: AnalyticsTracker,
    private val followRepository: FollowRepository
) : ViewModel() {
    /**
     * Holds the subscriptions started by resolveDeepLink and is cleared only in onCleared.
     */
    private val disposables = CompositeDisposable()

    val refreshEvent = SingleLiveEvent<Unit>()
    val backEvent = SingleLiveEvent<Unit>()
    val timelineDetailEvent = SingleLiveEvent<DetailEvent>()
    val palDomainUri = SingleLiveEvent<Uri>()
    val otherDomainUri = SingleLiveEvent<Uri>()
    val unknownLinkEvent = SingleLiveEvent<Unit>()

    /**
     * Only the DynamicLinks path reaches this lookup. refreshEvent fires when the subscription
     * starts, and backEvent fires when it ends by success, error or disposal, so the two events
     * bracket every lookup.
     */
    private fun resolveDeepLink(uri: Uri) {
        // Every successful event is tracked first. Only staff, brand and shop selections then
        // become a DisplaySelected with that entity's id and the matching TimelineDetailType; for
        // example, BrandSelected becomes DisplaySelected(brand.id, BRAND). Any other event type
        // leaves timelineDetailEvent unchanged. A failed lookup is logged and reported through
        // unknownLinkEvent.
        searchRepository.getTimelineDetail(uri)
            .observeOnMainObservable()
            .doOnSubscribe { refreshEvent.call() }
            .doFinally { backEvent.call() }
            .subscribeBy(
                onError = {
                    unknownLinkEvent.call()
                    logError(it)
                },
                onSuccess = { event ->
                    trackingRepository.trackTimelineDetail(event)
                    when (event) {
                        is DetailEvent.StaffSelected -> timelineDetailEvent.value = DetailEvent.DisplaySelected(
                            event.staff.staffId,
                            TimelineDetailActivity.TimelineDetailType.STAFF
                        )

                        is DetailEvent.BrandSelected -> timelineDetailEvent.value = DetailEvent.DisplaySelected(
                            event.brand.id,
                            TimelineDetailActivity.TimelineDetailType.BRAND
                        )

                        is DetailEvent.ShopSelected -> timelineDetailEvent.value = DetailEvent.DisplaySelected(
                            event.shop.shopId,
                            TimelineDetailActivity.TimelineDetailType.SHOP
                        )

                        else -> {}
                    }
                }
            )
            .addTo(disposables)
    }

    fun getFollowStatus(): DisplayBrand {
        return followRepository.displayBrand
    }

    /**
     * Domain links are forwarded unchanged for the view to handle, and only DynamicLinks starts a
     * network lookup.
     */
    fun handleLinkResult(result: Uri, type: DeepLinkType) {
        when (type) {
            DeepLinkType.DynamicLinks -> resolveDeepLink(result)
            DeepLinkType.PalDomain -> palDomainUri.value = result

            DeepLinkType.OtherDomain -> otherDomainUri.value = result

            // The reader has no screen for a DM-open link, so it is reported like an unknown one.
            DeepLinkType.DmOpen, DeepLinkType.Unknown -> unknownLinkEvent.call()
        }
    }

    /**
     * Sends two tracking calls in order, first a screen event parameter naming the search pager
     * and then a list-screen event for the QR read tab. No other state changes.
     */
    fun onQrReaderClicked() {
        trackingRepository.trackEventParam(
            ScreenName.QRコードリーダー,
            "SearchPagerFragment"
        )
        trackingRepository.trackListScreen(ListTab.QR_READ)
    }

    /**
     * Disposes any lookup still running when the model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
