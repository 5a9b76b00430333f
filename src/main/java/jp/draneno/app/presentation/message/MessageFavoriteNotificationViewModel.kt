/*
 * Supplies the favorite-notification tab with an observable list of FavoriteNotification rows and
 * a click event. The repository's saved list is the paging source, and onPageLoaded turns each
 * result into rows or a screen state. Loading starts when the owning lifecycle reaches ON_CREATE,
 * so this must be added as a lifecycle observer. A click reports a select-content event when the
 * item has a title and then publishes the item through itemClicks.
 */
package jp.draneno.app.presentation.message

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.account.TrackingRepository
import app.account.MessageStateViewModel
import app.callback.OnItemClickListener
import app.callback.PagedViewModel
import app.launch.SingleLiveEvent
import app.notification.FavoriteNotification
import com.pal.shopapp.R
import jp.draneno.app.presentation.common.widget.ScreenState
import me.tatarka.bindingcollectionadapter2.ItemBinding

class MessageFavoriteNotificationViewModel(
        private val repository: MessageStateViewModel,
        private val trackingRepository: TrackingRepository
) : PagedViewModel<List<FavoriteNotification>>(), LifecycleObserver {

    val items = ObservableArrayList<FavoriteNotification>()
    val itemClicks = SingleLiveEvent<FavoriteNotification>()

    // binding variable ids for the item and its click listener
    val itemBinding: ItemBinding<FavoriteNotification> = ItemBinding.of<FavoriteNotification>(27, R.layout.item_message_favorite_notification)
            .bindExtra(9, object : OnItemClickListener<FavoriteNotification> {
                override fun onResult(item: FavoriteNotification) {
                    item.title?.let {
                        trackingRepository.sendSelectContent("ForYou一覧_お気に入り通知", "通知", "お気に入り通知", it)
                    }
                    // Emitted even when the title is null; only tracking is skipped.
                    itemClicks.value = item
                }
            })

    override fun onPageLoaded(item: List<FavoriteNotification>) {
        // Cleared first so rows from an earlier load never mix with the new result.
        items.clear()
        if (item.isNotEmpty()) {
            if (item.getOrNull(0)?.seen == true) {
                state.set(ScreenState.RetryError(errorMessageRes) {
                    refresh()
                })
            } else {
                items.addAll(item)
            }
        } else {
            // An empty list leaves no rows and shows the empty message instead.
            state.set(ScreenState.MessageState(R.string.message_favorite_items_notification_empty))
        }
    }

    override fun getSource() = repository.fetchSavedList()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        refresh()
    }
}
