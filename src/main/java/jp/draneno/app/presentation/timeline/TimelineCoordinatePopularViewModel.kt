/*
 * Backs a paged timeline of popular coordinates that can be narrowed by brand, by followed shops
 * or by followed staff. setFilter stores the brand and derives the filter type, then refreshes.
 * getSource then fetches each page with the base class's pageSize and offset. Row bindings turn
 * taps into one-shot events for the view, and favorite toggles call the follow repository between
 * loading events. updateFollowStates copies follow flags changed elsewhere into the shared items
 * list.
 */
package jp.draneno.app.presentation.timeline

import android.view.View
import app.account.TrackingRepository
import app.account.ContentRepository
import app.account.FollowRepository
import brand.DisplayBrand
import app.callback.Callback
import com.pal.shopapp.BR
import com.pal.shopapp.R
import app.extension.observeOnMainObservable
import app.feed.ScreenType
import app.filter.FilterType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.model.Coordinate
import app.model.CoordinateData
import app.model.StaffData
import jp.draneno.app.presentation.common.C21CoordinateLoadableViewModel
import jp.draneno.app.presentation.common.widget.ScreenState
import app.launch.SingleLiveEvent
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

class TimelineCoordinatePopularViewModel(
    private val searchRepository: ContentRepository,
    private val followRepository: FollowRepository,
    private val trackingRepository: TrackingRepository
) : C21CoordinateLoadableViewModel<Coordinate>() {

    val shopSelectEvent = SingleLiveEvent<StaffData>()
    val itemClickEvent = SingleLiveEvent<CoordinateData>()
    val retryEvent = SingleLiveEvent<Unit>()
    val navigateToFollowBrand = SingleLiveEvent<Unit>()
    val navigateToSearchShop = SingleLiveEvent<DisplayBrand>()
    val navigateToSearchStaff = SingleLiveEvent<DisplayBrand>()
    val loadingStartEvent = SingleLiveEvent<Unit>()
    val loadingEndEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()
    val followShopUpdate = SingleLiveEvent<String>()
    val followStaffUpdate = SingleLiveEvent<String>()

    val refreshEvent = SingleLiveEvent<Unit>()
    /**
     * The screen starts on the follow-brand entry with no filter type until setFilter replaces
     * both.
     */
    private var filter: DisplayBrand = DisplayBrand.getFollowBrand()
    private var filterType: FilterType = FilterType.NONE

    val itemBinding = ItemBinding.of<CoordinateData> { itemBinding, position, item ->
        itemBinding.set(BR.item, R.layout.item_timeline_coordinate)
                .bindExtra(BR.listener, ItemClickListener(this))
                .bindExtra(BR.listener2, View.OnClickListener {
                    // A tap on a row with no staff emits nothing.
                    item.staff?.let { shopSelectEvent.value = it }
                })
                .bindExtra(BR.listener3, View.OnClickListener {
                    toggleFavorite(position, item)
                })
    }

    private fun toggleFavorite(position: Int, item: CoordinateData) {
        // A null following counts as not followed, so the tap follows: following=null gives
        // isFavorite=true and calls followCoordinate.
        val isFavorite = item.following != true
        when (isFavorite) {
            true -> {
                followRepository.followCoordinate(item)
            }
            false -> {
                followRepository.unfollowCoordinate(item)
            }
        }.observeOnMainObservable()
                .doOnSubscribe { loadingStartEvent.call() }
                .doFinally { loadingEndEvent.call() }
                .subscribeBy(
                        onError = {
                            Timber.d(it)
                            items[position] = item.copy(following = isFavorite.not())
                            errorEvent.call()
                        },
                        onSuccess = {
                            trackingRepository.trackCoordinateItem(item, ScreenType.COORDINATE_LIST, isFavorite, it.coordinates)
                            when {
                                // A successful follow emits the item id on followShopUpdate, and a
                                // successful unfollow emits it on followStaffUpdate.
                                isFavorite -> followShopUpdate.value = item.id
                                !isFavorite -> followStaffUpdate.value = item.id
                            }
                        }
                ).addTo(disposables)
    }

    /**
     * Picks the string resource for the empty message. The NONE type uses a general message only
     * when the brand is the all-brand entry.
     */
    override val startIndex: Int get() = when (filterType) {
        FilterType.NONE -> when (filter.isAllBrand) {
            true -> R.string.empty_timeline_coordinate_item
            else -> R.string.empty_timeline_coordinate_popular_filter_none
        }
        FilterType.FOLLOW_SHOPS -> R.string.empty_timeline_coordinate_popular_filter_shop
        FilterType.FOLLOW_STAFF -> R.string.empty_timeline_coordinate_popular_filter_staff
    }

    override fun updateEmptyState(result: List<CoordinateData>?) {
        if (startIndex != -1 && result.isNullOrEmpty()) {
            // The button label and its action are chosen as a pair from filterType, so each empty
            // message gets a matching navigation target.
            val (label, event) = when (filterType) {
                FilterType.NONE -> R.string.navigate_to_follow_brand to { navigateToFollowBrand.call() }
                // The lambda reads this.filter when it is tapped, so it sends the filter that is
                // current at that moment.
                FilterType.FOLLOW_SHOPS -> R.string.navigate_to_search_shop to { navigateToSearchShop.value = this.filter }
                FilterType.FOLLOW_STAFF -> R.string.navigate_to_search_staff to { navigateToSearchStaff.value = this.filter }
            }
            state.set(ScreenState.RetryError(startIndex, label, event))
        } else {
            state.set(ScreenState.Empty())
        }
    }

    /**
     * doFinally emits refreshEvent after success, error or disposal alike.
     */
    override fun getSource(): Single<Coordinate> = searchRepository.fetchCoordinateTimeline(filter, filterType, isPopular = true, limit = pageSize, offset = offset)
            .observeOnMainObservable()
            .doFinally { refreshEvent.call() }


    /**
     * Each row's click callback only forwards the item to itemClickEvent on the owning view model.
     */
    class ItemClickListener(private val viewModel: TimelineCoordinatePopularViewModel) : Callback<CoordinateData> {
        override fun onResult(item: CoordinateData) {
            viewModel.itemClickEvent.value = item
        }
    }


    override fun load() {
        // Clearing before the base load lets the first page replace the old rows instead of adding
        // to them.
        items.clear()
        super.load()
    }

    fun resetList() {
        // Shows the loading state and empties the list without starting a fetch.
        state.set(ScreenState.Loading())
        items.clear()
    }

    /** The filter type is derived from the selected brand entry. */
    fun setFilter(selectedBrands: DisplayBrand?, selectedFilter: FilterType?) {
        // Null arguments leave the current filter untouched and skip the refresh.
        if (selectedBrands == null || selectedFilter == null) return
        this.filter = selectedBrands
        // The type is matched by the brand's string, not by selectedFilter. A brand whose string
        // equals the follow-shop entry yields FOLLOW_SHOPS, and any other brand yields NONE.
        filterType = when (selectedBrands.string) {
            DisplayBrand.getFollowShop().string -> FilterType.FOLLOW_SHOPS
            DisplayBrand.getFollowStaff().string -> FilterType.FOLLOW_STAFF
            else -> FilterType.NONE
        }
        super.refresh()
    }

    fun updateFollowStates(map: Map<String, Boolean>) {
        // For each id, only the first item whose flag differs is rewritten, and items already in
        // sync stay unchanged.
        map.forEach { followEntry ->
            items.withIndex()
                    .firstOrNull { it?.value?.id == followEntry.key && it.value?.following != followEntry.value }
                    ?.index
                    ?.takeIf { it != -1 }
                    ?.let {
                        items[it] = (items[it] as CoordinateData).copy(following = followEntry.value)
                    }
        }
    }

    override fun onError(throwable: Throwable) {
        // Every load error shows the same retry screen. Retry only emits retryEvent, so the view
        // decides how to reload.
        state.set(ScreenState.RetryError(errorMessageRes, onRetry = { retryEvent.call() }))
    }

    fun showRetry() {
        state.set(ScreenState.RetryError(errorMessageRes, onRetry = { retryEvent.call() }))
    }

}
