/*
 * Backs the private staff-letter tab: it loads the repository's first group into an observable
 * list, tracks clicks and marks the clicked message read. On ON_CREATE it loads only when an
 * access token exists; otherwise it shows a sign-in retry state whose action fires refreshSignal.
 * refreshLoggedOutState exposes, for signed-out users, whether the repository reports pending
 * counts. Read changes are written back through saveFirstGroup, so the stored group follows what
 * the list shows.
 */
package jp.draneno.app.presentation.message

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.account.TrackingRepository
import app.account.MessageStateViewModel
import app.callback.OnItemClickListener
import app.callback.PagedViewModel
import app.launch.SingleLiveEvent
import app.model.DmListPrivate
import app.model.DmMessagesData
import com.pal.shopapp.R
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.common.widget.ScreenState
import me.tatarka.bindingcollectionadapter2.ItemBinding

class MessagePrivateViewModel(
        private val repository: MessageStateViewModel,
        private val trackingRepository: TrackingRepository
) : PagedViewModel<DmListPrivate>(), LifecycleObserver {

    val messageClicks = SingleLiveEvent<DmMessagesData>()
    val refreshSignal = SingleLiveEvent<Unit>()
    val loggedOutState = ObservableBoolean(false)
    val items = ObservableArrayList<DmMessagesData>()
    // binding variable ids for the item and its click listener
    val itemBinding: ItemBinding<DmMessagesData> = ItemBinding.of<DmMessagesData>(27, R.layout.item_message)
            .bindExtra(9, object : OnItemClickListener<DmMessagesData> {
                override fun onResult(item: DmMessagesData) {
                    item.title?.let {
                        trackingRepository.sendSelectContent("ForYou一覧_スタッフレター", "通知", "スタッフレター", it)
                    }
                    messageClicks.value = item
                    // Runs after messageClicks is set, so observers get the item as it was
                    // clicked, before it is marked read.
                    updateReadState(item)
                }
            })

    private fun updateReadState(target: DmMessagesData) {
        // Matches by messageId, not by equality; with ids A, B, C and B clicked, the index is 1.
        // An id that is not in the list gives null.
        val indexOf = items.indexOfFirst { it.messageId == target.messageId }.takeIf { it != -1 }
        if (indexOf != null) {
            // The element is replaced with a copy instead of changed in place, so the observable
            // list reports a change at that index and the row rebinds.
            items[indexOf] = items[indexOf].copy(isRead = true)
        }
        // Saves the whole current list, including when no match was found.
        repository.saveFirstGroup(items)
    }

    override fun onPageLoaded(item: DmListPrivate) {
        items.clear()
        // A null or empty message list both lead to the empty-message state with no rows.
        if (item.dmMessages.isNullOrEmpty()) {
            state.set(ScreenState.MessageState(R.string.message_empty))
        } else {
            items.addAll(item.dmMessages)
        }
    }

    fun refreshLoggedOutState() {
        // Signed-in users keep the current flag; only signed-out users have it recomputed.
        if (UserPreference.c21AccessToken != null) {
            return
        }
        loggedOutState.set(repository.hasPendingCounts())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        if (UserPreference.c21AccessToken != null) {
            refresh()
        } else {
            // Without a token nothing is fetched; the retry action only fires refreshSignal for an
            // observer to handle sign-in.
            state.set(ScreenState.RetryError(R.string.message_private_not_logged_in, R.string.setting_login_or_sign_up) {
                refreshSignal.call()
            })
        }
    }

    override fun getSource() = repository.fetchFirstGroup()
}
