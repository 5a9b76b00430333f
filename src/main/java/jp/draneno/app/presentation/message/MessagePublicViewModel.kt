/*
 * Loads the public message page from the repository and keeps its messages in an observable list
 * bound to the item layout. On a tap it sends a tracking event when the item has a title and
 * publishes the item through selectedMessage. It then marks the item read and writes the whole
 * list back through saveSecondGroup. Loading starts when the observing lifecycle reaches
 * ON_CREATE.
 */
package jp.draneno.app.presentation.message

import app.account.TrackingRepository
import app.account.MessageStateViewModel
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.callback.OnItemClickListener
import app.callback.PagedViewModel
import com.pal.shopapp.R
import jp.draneno.app.presentation.common.widget.ScreenState
import app.launch.SingleLiveEvent
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.model.DmListPublic
import app.model.DmMessagesData

class MessagePublicViewModel(
    private val repository: MessageStateViewModel,
    private val trackingRepository: TrackingRepository
) : PagedViewModel<DmListPublic>(), LifecycleObserver {

    val selectedMessage = SingleLiveEvent<DmMessagesData>()

    val messages = ObservableArrayList<DmMessagesData>()

    // 27 and 9 are the data binding variable ids of the item and its click listener
    val adapter: ItemBinding<DmMessagesData> = ItemBinding.of<DmMessagesData>(27, R.layout.item_message).bindExtra(
        9,
        object : OnItemClickListener<DmMessagesData> {
            override fun onResult(item: DmMessagesData) {
                // Items without a title are still selected and marked read; only the tracking call
                // is skipped.
                item.title?.let {
                    trackingRepository.sendSelectContent(
                        "ForYou一覧_メッセージ",
                        "通知",
                        "メッセージ",
                        it
                    )
                }
                selectedMessage.value = item
                markAsRead(item)
            }
        }
    )

    private fun markAsRead(item: DmMessagesData) {
        // Matching is by messageId. The element is replaced with a copy instead of being changed
        // in place, so the observable list reports the change. If no id matches, nothing is
        // replaced but the list is still saved.
        messages.indexOfFirst { it.messageId == item.messageId }
            .takeIf { it != -1 }
            ?.let { messages[it] = messages[it].copy(isRead = true) }

        repository.saveSecondGroup(messages)
    }

    override fun getSource() = repository.fetchSecondGroup()

    /**
     * Clearing first makes each page replace the current messages rather than extend them. If
     * dmMessages is null or empty, for example [], takeIf returns null and the empty-message state
     * is set instead.
     */
    override fun onPageLoaded(item: DmListPublic) {
        messages.clear()
        item.dmMessages?.takeIf { it.isNotEmpty() }
            ?.let { 
                messages.addAll(it)
            }
            ?: run {
                state.set(ScreenState.MessageState(R.string.message_empty))
            }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() = refresh()
}
