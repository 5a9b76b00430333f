/*
 * Drives the message pager: each tab switch is reported to tracking, and once per creation it asks
 * the repository to update message counts. The Rx completable is observed through the main-thread
 * helper, its disposable is kept in a CompositeDisposable until the view model is cleared, and
 * success fires refreshSignal. A flag prevents a second update from starting while one is in
 * flight.
 */
package jp.draneno.app.presentation.message

import analytics.screen.ScreenName
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.account.TrackingRepository
import app.account.MessageStateViewModel
import app.extension.observeOnMainCompletable
import app.feed.ListTab
import app.launch.SingleLiveEvent
import app.log.Logger
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MessagePagerViewModel(
        private val messageRepository: MessageStateViewModel,
        private val trackingRepository: TrackingRepository
) : ViewModel(), LifecycleObserver {

    val refreshSignal = SingleLiveEvent<Unit>()

    private val disposables = CompositeDisposable()
    private var isUpdating = false

    fun onTabSelected(position: Int) {
        selectTab(position)
    }

    fun selectTab(position: Int) {
        // Positions 0, 1 and 2 map to the favorite-notification, public and private tabs; any
        // other position records nothing.
        when (position) {
            0 -> {
                trackingRepository.trackListScreen(ListTab.MESSAGE_FAVORITE_NOTIFICATION)
                trackingRepository.trackEventParam(ScreenName.ForYou一覧_お気に入り通知, "MessageFavoriteNotificationFragment")
            }
            1 -> {
                trackingRepository.trackListScreen(ListTab.MESSAGE_PUBLIC)
                trackingRepository.trackEventParam(ScreenName.ForYou一覧_メッセージ, "MessagePublicFragment")
            }
            2 -> {
                trackingRepository.trackListScreen(ListTab.MESSAGE_PRIVATE)
                trackingRepository.trackEventParam(ScreenName.ForYou一覧_スタッフからのレター, "MessagePrivateFragment")
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun updateLatestCheckedMessage() {
        // A call while a previous update is still running returns at once rather than sending a
        // second request.
        if (isUpdating) {
            return
        }
        isUpdating = true
        messageRepository.updateCounts()
                .observeOnMainCompletable()
                .doFinally {
                    // Runs after both success and error, so a failed update does not block later
                    // ones.
                    isUpdating = false
                }
                .subscribeBy(
                        onError = {
                            Logger.error(it)
                        },
                        onComplete = {
                            refreshSignal.run {
                                // Fires only on success; on error it is only logged and observers
                                // get no signal.
                                call()
                            }
                            Logger.debug("update success")
                        }
                ).addTo(disposables)
    }

    override fun onCleared() {
        // Disposing pending subscriptions keeps a late completion from touching the view model
        // after it is cleared.
        disposables.clear()
        super.onCleared()
    }
}
