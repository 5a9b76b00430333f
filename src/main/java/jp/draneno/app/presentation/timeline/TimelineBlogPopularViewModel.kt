/*
 * Drives a paged list of popular blog posts, filtered by a brand and a filter mode, and turns row
 * taps, follow toggles and load results into one-shot events and screen states. The base class
 * calls getSource to fetch each page, with pageSize and offset, into items, and calls
 * updateEmptyState or onError with the result. applyFilter changes shopFilter and filterMode
 * before refreshing, and both values also pick the empty-state text and action. Follow changes
 * patch single rows in items in place rather than reloading.
 */
package jp.draneno.app.presentation.timeline

import android.view.View
import brand.DisplayBrand
import app.callback.Callback
import com.pal.shopapp.R
import app.extension.observeOnMainObservable
import app.filter.FilterType
import jp.draneno.app.presentation.common.C21BlogLoadableViewModel
import jp.draneno.app.presentation.common.widget.ScreenState
import app.launch.SingleLiveEvent
import app.log.Logger
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.model.BlogData
import app.model.StaffData
import app.account.TrackingRepository
import app.account.ContentRepository
import app.account.FollowRepository
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.feed.ScreenType

class TimelineBlogPopularViewModel(
    private val searchRepository: ContentRepository,
    private val followRepository: FollowRepository,
    private val trackingRepository: TrackingRepository
) : C21BlogLoadableViewModel<BlogData>() {
    val shopSelectEvent = SingleLiveEvent<StaffData>()
    val blogItemEvent = SingleLiveEvent<BlogData>()
    val retryEvent = SingleLiveEvent<Unit>()
    val followBrandEvent = SingleLiveEvent<Unit>()
    val shopSearchEvent = SingleLiveEvent<DisplayBrand>()
    val showLoadingEvent = SingleLiveEvent<Unit>()
    val loadFinishedEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()
    val followedEvent = SingleLiveEvent<String>()
    val unfollowedEvent = SingleLiveEvent<String>()

    private var shopFilter = DisplayBrand.getAllBrand()
    private var filterMode = FilterType.NONE
    val refreshEvent = SingleLiveEvent<Unit>()

    /**
     * Each row gets the blog layout, a consumer that forwards the item to blogItemEvent, a shop
     * listener and a follow-toggle listener; the shop listener throws if the item has no staff.
     */
    val itemBindings: ItemBinding<BlogData> =
        ItemBinding.of<BlogData> { itemViewBinding, position, item ->
            itemViewBinding.set(27, R.layout.item_timeline_blog).bindExtra(
                29,
                BlogItemConsumer(this)
            ).bindExtra(30, View.OnClickListener { shopSelectEvent.value = item.staff!! })
                .bindExtra(31, View.OnClickListener {
                    toggleFollow(position, item!!)
                })
        }

    private fun toggleFollow(position: Int, item: BlogData) {
        // true when the item is not followed yet, so this toggle follows it
        val isFollowing = item.following != true

        // The follow state is read once here, so the request, tracking and emitted event all use
        // the state from before the tap.
        val single = if (isFollowing) {
            followRepository.followBlog(item)
        } else {
            followRepository.unfollowBlog(item)
        }

        // showLoadingEvent fires on subscribe and loadFinishedEvent fires after either outcome, so
        // a loading indicator is paired with its dismissal.
        single
            .observeOnMainObservable()
            .doOnSubscribe {
                showLoadingEvent.call()
            }
            .doFinally {
                loadFinishedEvent.call()
            }
            .subscribeBy({
                Logger.d(it)
                val index = items.indexOfFirst { it != null && it.id == item.id }
                if (index != -1) items[index] = item.copy(following = !isFollowing)
                errorEvent.call()
            }, {
                // The success handler records the action with the response's blogs, then emits the
                // item id on followedEvent or unfollowedEvent.
                trackingRepository.trackBlogItem(
                    item,
                    ScreenType.BLOG_LIST,
                    isFollowing,
                    it.blogs
                )
                if (isFollowing) {
                    followedEvent.value = item.id
                } else if (!isFollowing) {
                    unfollowedEvent.value = item.id
                }
            })
            .addTo(disposables)
    }

    override fun updateEmptyState(list: List<BlogData>?) {
        // A null or empty list shows a retry-style state whose message comes from startIndex and
        // whose button action depends on the filter mode.
        if (startIndex != -1 && list.isNullOrEmpty()) {
            val errorPair = when (filterMode) {
                FilterType.NONE, FilterType.FOLLOW_STAFF -> Pair(R.string.navigate_to_follow_brand,
                    { followBrandEvent.call() })
                FilterType.FOLLOW_SHOPS -> Pair(R.string.navigate_to_search_shop,
                    { shopSearchEvent.value = shopFilter })
            }
            state.set(ScreenState.RetryError(startIndex, errorPair.first, errorPair.second))
        } else {
            state.set(ScreenState.Empty())
        }
    }

    override val startIndex: Int get() {
        return when (filterMode) {
            // For example, FOLLOW_STAFF with a brand that is not the all-brand value gives
            // empty_timeline_blog_popular_filter_none.
            FilterType.NONE, FilterType.FOLLOW_STAFF -> if (shopFilter.isAllBrand) R.string.empty_timeline_blog_item else R.string.empty_timeline_blog_popular_filter_none
            FilterType.FOLLOW_SHOPS -> R.string.empty_timeline_blog_popular_filter_shop
        }
    }

    /**
     * refreshEvent fires when the fetch ends, whether it succeeded or failed.
     */
    override fun getSource() =
        searchRepository.fetchBrandTimeline(
            shopFilter, filterMode, isPopular = true, limit = pageSize, offset = offset
        ).observeOnMainObservable().doFinally {
            refreshEvent.call()
        }

    override fun load() {
        // Clearing first keeps the new first page from being appended to the old rows.
        items.clear()
        super.load()
    }

    /**
     * Shows loading and empties the list without starting a fetch.
     */
    fun resetItems() {
        state.set(ScreenState.Loading())
        items.clear()
    }

    fun applyFilter(brand: DisplayBrand?, filterType: FilterType?) {
        if (brand != null && filterType != null) {
            shopFilter = brand
            // filterType is only null-checked, and the mode comes from the brand alone: the
            // follow-shop brand gives FOLLOW_SHOPS and any other brand gives NONE, so FOLLOW_STAFF
            // is never set here.
            filterMode =
                if (brand.string == DisplayBrand.getFollowShop().string) FilterType.FOLLOW_SHOPS else FilterType.NONE
            super.refresh()
        }
    }

    fun updateFollowStates(map: Map<String, Boolean>) {
        for ((k, v) in map) {
            // Only the first row with that id is updated, and only when its state differs, so
            // unchanged rows are not replaced.
            val index = items.indexOfFirst { it != null && it.id == k && it.following != v }
            if (index != -1) {
                items[index] = (items[index] as BlogData).copy(following = v)
            }
        }
    }

    /**
     * Load failures show a retry state that emits retryEvent, the same state showRetryError sets.
     */
    override fun onError(throwable: Throwable) {
        state.set(
            ScreenState.RetryError(errorMessageRes) { retryEvent.call() })
    }

    fun showRetryError() {
        state.set(
            ScreenState.RetryError(errorMessageRes) { retryEvent.call() })
    }

    /**
     * Each bound row creates its own consumer, and all of them report to the same view model.
     */
    class BlogItemConsumer(private val model: TimelineBlogPopularViewModel) :
        Callback<BlogData> {
        override fun onResult(item: BlogData) {
            model.blogItemEvent.value = item
        }
    }
}
