/*
 * Drives the newest-first coordinate timeline, loading pages from the content repository for the
 * current brand filter and filter type. `applyFilter` stores the filter, derives the filter type
 * from it, and asks the base class to refresh. `getSource` then fetches a page with those two
 * values. Row bindings turn taps into one-shot events, or into `toggleFollow`, which calls the
 * follow repository and reports the outcome through posted item ids or `errorEvent`. When a page
 * comes back empty, the empty state offers a shortcut that depends on the filter type.
 */
package jp.draneno.app.presentation.timeline

import android.view.View
import me.tatarka.bindingcollectionadapter2.ItemBinding
import brand.DisplayBrand
import app.callback.Callback
import com.pal.shopapp.BR
import com.pal.shopapp.R
import app.launch.SingleLiveEvent
import app.extension.observeOnMainObservable
import app.filter.FilterType
import jp.draneno.app.presentation.common.C21CoordinateLoadableViewModel
import jp.draneno.app.presentation.common.widget.ScreenState
import app.model.Coordinate
import app.model.CoordinateData
import app.model.StaffData
import io.reactivex.rxjava3.core.Single
import app.account.TrackingRepository
import app.account.FollowRepository
import app.account.ContentRepository
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.feed.ScreenType
import timber.log.Timber

class TimelineCoordinateNewViewModel(
    private val searchRepository: ContentRepository,
    private val followRepository: FollowRepository,
    private val trackingRepository: TrackingRepository
) :
    C21CoordinateLoadableViewModel<Coordinate>() {
    val brandSelection = SingleLiveEvent<StaffData>()

    val itemSelected = SingleLiveEvent<CoordinateData>()

    val retryEvent = SingleLiveEvent<Unit>()

    val followBrandNavigation = SingleLiveEvent<Unit>()

    val searchShopNavigation = SingleLiveEvent<DisplayBrand>()

    val searchStaffNavigation = SingleLiveEvent<DisplayBrand>()

    val loadingEvent = SingleLiveEvent<Unit>()

    val loadFinishedEvent = SingleLiveEvent<Unit>()

    val errorEvent = SingleLiveEvent<Unit>()

    val followedItemId = SingleLiveEvent<String>()

    val unfollowedItemId = SingleLiveEvent<String>()

    val refreshFinishedEvent = SingleLiveEvent<Unit>()

    private var currentFilter = DisplayBrand.getFollowBrand()
    private var filterType: FilterType = FilterType.NONE

    /**
     * Chooses follow or unfollow from the item's own state: a null or false `following` means
     * follow. The `pos` captured when the row was bound is used as the list index. Loading and
     * finished events wrap the request. On success, the change is tracked with the returned
     * coordinates and the item id is posted to the matching event.
     */
    private fun toggleFollow(pos: Int, item: CoordinateData) {
        val followEnabled = item.following != true

        (if (followEnabled) {
            followRepository.followCoordinate(item)
        } else {
            followRepository.unfollowCoordinate(item)
        })
            .observeOnMainObservable()
            .doOnSubscribe { loadingEvent.call() }
            .doFinally { loadFinishedEvent.call() }
            .subscribeBy(
                onError = {
                    Timber.d(it)

                    // Restore the follow state shown before the request
                    items[pos] = item.copy(following = !followEnabled)

                    errorEvent.call()
                },
                onSuccess = { follow ->
                    trackingRepository.trackCoordinateItem(
                        item,
                        ScreenType.COORDINATE_LIST,
                        followEnabled,
                        follow.coordinates
                    )

                    if (followEnabled) {
                        followedItemId.post(item.id)
                    } else {
                        unfollowedItemId.post(item.id)
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * Load failures don't retry by themselves; the retry button only fires `retryEvent` for the
     * screen to act on.
     */
    override fun onError(throwable: Throwable) {
        state.set(ScreenState.RetryError(
                errorMessageRes,
                onRetry = {
                    retryEvent.call()
                }
            ))
    }

    /**
     * A missing or empty list shows a retry-style state whose message and button depend on the
     * filter type. FOLLOW_SHOPS and FOLLOW_STAFF post `currentFilter` so the search screen can
     * open with it.
     */
    override fun updateEmptyState(items: List<CoordinateData>?) {
        if (startIndex != -1 && items.isNullOrEmpty()) {
            val (errorRes, action) = when (filterType) {
                FilterType.NONE -> R.string.navigate_to_follow_brand to { followBrandNavigation.call() }
                FilterType.FOLLOW_SHOPS -> R.string.navigate_to_search_shop to { searchShopNavigation.post(currentFilter) }
                FilterType.FOLLOW_STAFF -> R.string.navigate_to_search_staff to { searchStaffNavigation.post(currentFilter) }
            }

            state.set(ScreenState.RetryError(
                    startIndex,
                    errorRes,
                    onRetry = action
                ))
        } else {
            state.set(ScreenState.Empty())
        }
    }

    /**
     * Holds a string resource id chosen by filter type, not a list position. Under NONE, the
     * all-brand filter gets its own wording.
     */
    override val startIndex: Int
        get() = when (filterType) {
            FilterType.NONE -> {
                if (currentFilter.isAllBrand)
                    R.string.empty_timeline_coordinate_item
                else
                    R.string.empty_timeline_coordinate_new_filter_none
            }
            FilterType.FOLLOW_SHOPS -> R.string.empty_timeline_coordinate_new_filter_shop
            FilterType.FOLLOW_STAFF -> R.string.empty_timeline_coordinate_new_filter_staff
        }

    override fun getSource(): Single<Coordinate> {
        return searchRepository
            .fetchCoordinateTimeline(currentFilter, filterType, isNewArrival = true, limit = pageSize, offset = offset)
            .observeOnMainObservable()
            .doFinally { refreshFinishedEvent.call() }
    }

    /**
     * Puts the screen into the same retry-error state as `onError` without fetching anything.
     */
    fun retry() {
        state.set(ScreenState.RetryError(
                errorMessageRes,
                onRetry = {
                    retryEvent.call()
                }
            ))
    }

    override fun load() {
        // Clearing first keeps a reload from appending to rows from the previous load.
        items.clear()

        super.load()
    }

    /**
     * Empties the list and shows the loading state without starting a fetch.
     */
    fun resetList() {
        items.clear()
        state.set(ScreenState.Loading())
    }

    fun applyFilter(filter: DisplayBrand?, type: FilterType?) {
        // `type` is used only in this null check; the stored filter type is worked out from
        // `filter` below.
        if (filter == null || type == null) {
            return
        }

        this.currentFilter = filter

        // Matching is by the brand's `string`, so any filter other than follow-shop or
        // follow-staff falls back to NONE.
        this.filterType = when (filter.string) {
            DisplayBrand.getFollowShop().string -> FilterType.FOLLOW_SHOPS
            DisplayBrand.getFollowStaff().string -> FilterType.FOLLOW_STAFF
            else -> FilterType.NONE
        }

        super.refresh()
    }

    /**
     * For each id, only the first row whose follow state differs is replaced. Rows that already
     * match, and ids not in the list, are left alone.
     */
    fun updateFavorites(map: Map<String, Boolean>) {
        map.forEach { (key, following) ->
            val index = items.indexOfFirst {
                it != null && it.id == key && it.following != following
            }

            if (index != -1) {
                items[index] = (items[index] as CoordinateData).copy(following = following)
            }
        }
    }

    /**
     * Each row gets three listeners: the row itself posts `itemSelected`, the staff area posts
     * `brandSelection` when staff is present, and the follow button calls `toggleFollow`.
     */
    val itemBinding = ItemBinding.of<CoordinateData> { binding, pos, item ->
        binding
            .set(BR.item, R.layout.item_timeline_coordinate)
            .bindExtra(BR.listener, ItemSelectListener(this))
            .bindExtra(BR.listener2, View.OnClickListener { item.staff?.let { brandSelection.post(it) } })
            .bindExtra(BR.listener3, View.OnClickListener { toggleFollow(pos, item!!) })
    }

    class ItemSelectListener(private val viewModel: TimelineCoordinateNewViewModel) : Callback<CoordinateData> {
        override fun onResult(item: CoordinateData) {
            viewModel.itemSelected.post(item)
        }
    }
}
