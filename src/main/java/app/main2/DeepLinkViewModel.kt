/*
 * Turns resolved deep links into events on SingleLiveEvent fields. onDeepLinkResult routes by
 * DeepLinkType: two domain kinds are forwarded as their Uri, unknown links raise unknownLinkEvent,
 * and dynamic links are looked up through ContentRepository.getTimelineDetail. The result of that
 * lookup is tracked and, for staff, brand or shop selections, mapped to a DisplaySelected
 * navigation event. Subscriptions are held in one CompositeDisposable that onCleared clears, so a
 * pending lookup stops delivering once the ViewModel is cleared.
 */
package app.main2

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.net.Uri
import analytics.screen.ScreenName
import androidx.lifecycle.ViewModel
import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.callback.DeepLinkType
import app.extension.observeOnMainObservable
import app.feed.ListTab
import app.launch.SingleLiveEvent
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent

/**
 * ディープリンクViewModel
 *
 */
class DeepLinkViewModel(
    private val searchRepository: ContentRepository,
    private val trackingRepository: AnalyticsTracker
) :
    ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * イベントハンドラー、リフレッシュ
     */
    val refreshEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    val palDomainUri: SingleLiveEvent<Uri> = SingleLiveEvent()
    val otherDomainUri: SingleLiveEvent<Uri> = SingleLiveEvent()

    /**
     * イベントハンドラー、タイムラインディテールの画面遷移
     */
    val detailNavigation: SingleLiveEvent<DetailEvent> = SingleLiveEvent()

    /**
     * イベントハンドラー、非対応リンク
     */
    val unknownLinkEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Makes two analytics calls, a screen-name event and a list-screen event for the QR read tab,
     * and sends no UI event.
     */
    fun openQrReader() {
        trackingRepository.trackEventParam(ScreenName.QRコードリーダー, "MemberRootFragment")
        trackingRepository.trackListScreen(ListTab.QR_READ)
    }

    fun refresh() {
        refreshEvent.send()
    }

    private fun handleDynamicLink(uri: Uri) {
        // The first callback reports the link as unknown and passes its argument to Timber.d. The
        // second callback handles a resolved DetailEvent.
        searchRepository.getTimelineDetail(uri).observeOnMainObservable().subscribeBy({
                    unknownLinkEvent.send()
                    Timber.d(it)
                }, {
                    // Every resolved event is tracked, including kinds that none of the branches
                    // below navigate for.
                    trackingRepository.trackTimelineDetail(it)
                    if (it is DetailEvent.StaffSelected) {
                        // Each selection is reduced to its id plus the TimelineDetailType for its
                        // kind, so detailNavigation carries only DisplaySelected events.
                        detailNavigation.send(DetailEvent.DisplaySelected(it.staff.staffId, TimelineDetailActivity.TimelineDetailType.STAFF))
                    } else if (it is DetailEvent.BrandSelected) {
                        detailNavigation.send(DetailEvent.DisplaySelected(it.brand.id, TimelineDetailActivity.TimelineDetailType.BRAND))
                    } else if (it is DetailEvent.ShopSelected) {
                        detailNavigation.send(DetailEvent.DisplaySelected(it.shop.id, TimelineDetailActivity.TimelineDetailType.SHOP))
                    }
                }).addTo(disposables)
    }

    fun onDeepLinkResult(result: Uri, type: DeepLinkType) {
        when (type) {
            DeepLinkType.DynamicLinks -> handleDynamicLink(result)
            DeepLinkType.PalDomain -> palDomainUri.send(result)
            DeepLinkType.OtherDomain -> otherDomainUri.send(result)
            DeepLinkType.Unknown -> unknownLinkEvent.send()
            else -> {
                // 何もしない
            }
        }
    }

    override fun onCleared() {
        // clear disposes the pending subscriptions and runs before super.onCleared.
        disposables.clear()
        super.onCleared()
    }

}
