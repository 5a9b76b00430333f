/*
 * Pages through blog search results for the current params, accumulating each page into items and
 * tracking how many remain, and lets each row follow or unfollow its blog. loadNextPage guards
 * against overlapping or finished loads, fetches through getSource with pageIndex, and hands the
 * page to onPageLoaded, which appends it and updates the screen state. Follow taps go through
 * toggleFollow, which rewrites the tapped row once the request ends. updateFollowStates applies
 * follow changes made elsewhere to the same list. params must be assigned before the first load.
 */
package jp.draneno.app.presentation.search

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import analytics.screen.ScreenName
import app.callback.Callback
import app.callback.PagedViewModel
import com.pal.shopapp.R
import app.launch.SingleLiveEvent
import app.extension.observeOnMainObservable
import io.reactivex.rxjava3.core.Single
import jp.draneno.app.presentation.common.widget.ScreenState
import app.log.Logger
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.model.BlogData
import app.model.StaffData
import app.cart.RelatedC21Blogs
import app.params.SearchBlogWithStaffStartParams
import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.FollowRepository
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.feed.ScreenType

class SearchBlogWithStaffStartResultViewModel(
    private val searchRepository: ContentRepository,
    private val followRepository: FollowRepository,
    private val trackingRepository: AnalyticsTracker
) : PagedViewModel<RelatedC21Blogs>(), LifecycleObserver {

    private val emptyMessageResId = R.string.empty_search_result
    /**
     * Sums each page's offset field, not the number of blogs actually received.
     */
    private var loadedCount = 0
    /**
     * Set in loadNextPage and cleared in doFinally, so taps made while a request is in flight are
     * dropped.
     */
    private var isLoading = false
    /**
     * Once appendPage sets this, loadNextPage returns immediately; no shown code clears it.
     */
    private var isLastPage = false
    val remainingCount = ObservableInt(0)
    val blogClickEvent = SingleLiveEvent<StaffData>()
    val itemSelectedEvent = SingleLiveEvent<BlogData>()
    val loadingFinishedEvent = SingleLiveEvent<Unit>()
    val finishedEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()
    val stateEvent = SingleLiveEvent<String>()
    val messageEvent = SingleLiveEvent<String>()
    val items = ObservableArrayList<BlogData>()

    // Numeric keys are data binding variable ids
    val itemBinding: ItemBinding<BlogData> = ItemBinding.of { itemBinding, position, item ->
        itemBinding.set(27, R.layout.item_timeline_blog)
            .bindExtra(29, Callback<BlogData> { blog -> itemSelectedEvent.call(blog) })
            .bindExtra(30, View.OnClickListener { blogClickEvent.call(item.staff!!) })
            .bindExtra(31, View.OnClickListener { toggleFollow(position, item!!) })
    }
    /**
     * Read by getSource, so it must be set before loading, or the lateinit access throws.
     */
    lateinit var params: SearchBlogWithStaffStartParams

    private fun appendPage(page: RelatedC21Blogs) {
        // Advanced before the items are added, so the next getSource call asks for the following
        // page.
        pageIndex++
        loadedCount += page.offset
        items.addAll(page.blogs)
        // Example: total 50 and offsets summing to 20 give a remaining count of 30.
        remainingCount.set(page.total - loadedCount)
        // Example: after a first page of 20 items with offset 20 and total 50, 20 < 30, so loading
        // continues; after a second such page, 40 ≥ 10, so it stops.
        isLastPage = items.size >= remainingCount.get()
    }

    private fun toggleFollow(position: Int, item: BlogData) {
        // A null following flag counts as not following, so the tap follows.
        val toggled = item.following != true
        val source = if (toggled) {
            followRepository.followBlog(item)
        } else {
            followRepository.unfollowBlog(item)
        }
        // loadingFinishedEvent fires when the request is subscribed, and finishedEvent fires after
        // success or error.
        val observable = source.observeOnMainObservable()
            .doOnSubscribe { loadingFinishedEvent.call() }
            .doFinally { finishedEvent.call() }
        observable.subscribeBy(
            { error ->
                Logger.d(error)
                // On failure the row is rewritten with the untoggled flag, so the view shows the
                // state from before the tap.
                items[position] = item.copy(following = !toggled)
                errorEvent.call()
            },
            { response ->
                trackingRepository.trackBlogItem(
                    item,
                    ScreenType.SEARCH,
                    toggled,
                    response.blogs
                )
                // Replacing the element, not mutating it, makes the observable list notify the
                // adapter so the row rebinds.
                items[position] = item.copy(following = toggled)
                if (toggled) {
                    // Following emits stateEvent and unfollowing emits messageEvent, both with the
                    // blog id.
                    stateEvent.call(item.id)
                } else if (!toggled) {
                    messageEvent.call(item.id)
                }
            }
        ).addTo(disposables)
    }

    override fun onPageLoaded(item: RelatedC21Blogs) {
        // The empty message is chosen from the accumulated items, not from this page alone.
        appendPage(item)
        updateMessageState(items)
    }

    private fun updateMessageState(list: List<BlogData>) {
        // MessageState shows the empty-result text when no items have accumulated; otherwise Empty
        // clears it.
        if (emptyMessageResId != -1 && list.isEmpty()) {
            state.set(ScreenState.MessageState(emptyMessageResId))
        } else {
            state.set(ScreenState.Empty())
        }
    }

    override fun getSource(): Single<RelatedC21Blogs> = searchRepository.fetchLatestPublished(params, pageIndex)

    fun loadNextPage() {
        if (isLoading || isLastPage) {
            return
        }
        isLoading = true
        getSource().observeOnMainObservable()
            .doFinally { isLoading = false }
            .subscribeBy({ onError(it) }, { onPageLoaded(it!!) })
            .addTo(disposables)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        trackingRepository.trackEventParam(
            ScreenName.サーチ_ブログ検索結果,
            "SearchBlogWithStaffStartResultFragment"
        )
    }

    /**
     * Keys are compared with item ids; for each key only the first item whose flag differs is
     * replaced, and absent ids are ignored.
     */
    fun updateFollowStates(map: Map<String, Boolean>) {
        map.forEach { (userCode, following) ->
            items.indexOfFirst { it != null && it.id == userCode && it.following != following }
                .takeIf { it != -1 }
                ?.let { index ->
                    items[index] = items[index].copy(following = following)
                }
        }
    }
}
