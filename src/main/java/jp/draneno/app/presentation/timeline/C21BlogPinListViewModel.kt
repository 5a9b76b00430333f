/*
 * Abstract view model for a list of pinnable items of type T, where each row gets three callbacks:
 * opening the item, selecting it as a pin, and toggling its pin state. A toggle calls the
 * subclass's requestPin or requestUnpin, and the matching SingleLiveEvent fires when the load
 * starts, finishes, succeeds or fails. On success, blog-wrapped items are tracked and the item key
 * is sent as a message. On failure, the subclass is asked to restore the earlier state. Each
 * subscription goes into the inherited disposables.
 */
package jp.draneno.app.presentation.timeline

import app.account.TrackingRepository
import android.view.View
import app.callback.Callback
import com.pal.shopapp.R
import app.extension.observeOnMainObservable
import app.feed.ScreenType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import jp.draneno.app.presentation.common.C21BlogPinNextLoadableViewModel
import app.launch.SingleLiveEvent
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.model.FollowContents
import app.model.StaffData
import app.log.Logger
abstract class C21BlogPinListViewModel<T>(
        private val trackingRepository: TrackingRepository
) : C21BlogPinNextLoadableViewModel<T>() {
    /**
     * One-shot events the view observes; the row callbacks built in bindItem send into them.
     */
    val itemClickEvent = SingleLiveEvent<T>()
    val selectedPin = SingleLiveEvent<StaffData>()
    val loadStarted = SingleLiveEvent<Unit>()
    val loadFinished = SingleLiveEvent<Unit>()
    val loadFailed = SingleLiveEvent<Unit>()
    val pinnedMessage = SingleLiveEvent<String>()
    val unpinnedMessage = SingleLiveEvent<String>()

    abstract val bindingConfig: ItemBinding<T>

    private val emptyMessageResId = R.string.empty_pin
    override val startIndex: Int get() = emptyMessageResId

    abstract fun wrapItem(item: T): PinItem<T>

    abstract fun toSelectedPin(item: T): StaffData?

    abstract fun requestPin(item: PinItem<T>): Single<FollowContents>

    abstract fun requestUnpin(item: PinItem<T>): Single<FollowContents>

    /**
     * Called only when a toggle request fails, with the state the item had before the toggle.
     */
    abstract fun revertPinState(position: Int, item: PinItem<T>, pinned: Boolean)

    private fun togglePin(position: Int, item: PinItem<T>) {
        // The target state is the inverse of the current one, so an unpinned item (pinned false)
        // gives true and requestPin runs.
        val pinned = !item.pinned
        when (pinned) {
            true -> requestPin(item)
            false -> requestUnpin(item)
        }
                .observeOnMainObservable()
                .doOnSubscribe { loadStarted.call() }
                .doFinally { loadFinished.call() }
                .subscribe({
                    // Only blog-wrapped items are tracked, with the new state and the blogs from
                    // the response.
                    if (item is PinItem.PinItemBlog) {
                        trackingRepository.trackBlogItem(item.blog, ScreenType.BLOG_LIST, pinned, it.blogs)
                    }
                    when {
                        pinned -> pinnedMessage.send(item.key)
                        !pinned -> unpinnedMessage.send(item.key)
                    }
                }, {
                    // Passing !pinned hands back the pre-toggle state, so a failed pin (pinned
                    // true) reverts with false.
                    revertPinState(position, item, !pinned)
                    Logger.error(it)
                    loadFailed.call()
                })
                .addTo(disposables)
    }

    /**
     * Every row shares bindingConfig's variable and layout, and the row index i is captured for
     * the toggle callback.
     */
    private fun bindItem(itemBinding: ItemBinding<*>, i: Int, item: T) =
            itemBinding.set(bindingConfig.variableId(), bindingConfig.layoutRes())
                    .bindExtra(29, object : Callback<T> {
                        override fun onResult(item: T) {
                            itemClickEvent.send(item)
                        }
                    })
                    .bindExtra(30, View.OnClickListener {
                        selectedPin.send(toSelectedPin(item)!!)
                    })
                    .bindExtra(31, View.OnClickListener {
                        // The item is wrapped when the click happens, not when the row is bound.
                        togglePin(i, wrapItem(item))
                    })

    /**
     * The adapter calls this lambda once for each row it binds.
     */
    fun createItemBinding(): ItemBinding<T> = ItemBinding.of { itemBinding, i, item ->
        bindItem(itemBinding, i, item)
    }
}
