/*
 * Pages staff timeline coordinates from the content repository into an observable list that a
 * data-binding adapter renders, and toggles follow state per row. loadNextPage fetches the page at
 * pageIndex and hands it to onPageLoaded, which appends rows and updates the remaining count and
 * screen state. Clicks, shop taps and follow results leave through single-shot events for the
 * hosting screen to observe. params must be set before the first load.
 */
package jp.draneno.app.presentation.search

import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.FollowRepository
import analytics.screen.ScreenName
import app.callback.PagedViewModel
import app.cart.RelatedC21Coordinates
import app.extension.observeOnMainObservable
import app.feed.ScreenType
import app.launch.SingleLiveEvent
import app.log.Logger
import app.model.CoordinateData
import app.model.StaffData
import app.params.SearchCoordinateWithStaffStartParams
import io.reactivex.rxjava3.kotlin.addTo
import com.pal.shopapp.R
import io.reactivex.rxjava3.core.Single
import jp.draneno.app.presentation.common.widget.ScreenState
import me.tatarka.bindingcollectionadapter2.ItemBinding

class SearchCoordinateWithStaffStartResultViewModel(
    private val searchRepository: ContentRepository,
    private val followRepository: FollowRepository,
    private val trackingRepository: AnalyticsTracker
) : PagedViewModel<RelatedC21Coordinates>(), LifecycleObserver {

    private var loadedCount = 0
    val remainingCount = ObservableInt().apply { set(0) }
    lateinit var params: SearchCoordinateWithStaffStartParams
    private var isLoading = false
    val shopEvent = SingleLiveEvent<StaffData>()
    val itemClickEvent = SingleLiveEvent<CoordinateData>()
    val showLoadingEvent = SingleLiveEvent<Unit>()
    val loadFinishedEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()
    val followEvent = SingleLiveEvent<String>()
    val unfollowEvent = SingleLiveEvent<String>()
    private var hasReachedEnd = false

    val items = ObservableArrayList<CoordinateData>()
    /**
     * Each row binds the coordinate layout plus three handlers: a selection listener feeding
     * itemClickEvent, a shop tap emitting the row's staff (which must be non-null), and a follow
     * toggle for that row's position.
     */
    val itemBinding = ItemBinding.of<CoordinateData> { binding, position, item ->
        binding.set(27, R.layout.item_timeline_coordinate)
            .bindExtra(29, CoordinateSelectListener(this))
            .bindExtra(30, View.OnClickListener { shopEvent.value = item.staff!! })
            .bindExtra(31, View.OnClickListener { toggleFollow(position, item!!) })
    }
    @StringRes
    private val emptyMessageResId = R.string.empty_search_result

    /**
     * Runs once per page; the empty-result message is shown only when the whole list is still
     * empty.
     */
    override fun onPageLoaded(item: RelatedC21Coordinates) {
        appendPage(item)
        showEmptyState(items)
    }

    private fun appendPage(item: RelatedC21Coordinates) {
        // Worked example: a first page with total 50 and offset 20 leaves loadedCount 20 and
        // remainingCount 30; with 20 rows held, 20 < 30, so paging continues.
        pageIndex = pageIndex + 1
        loadedCount += item.offset
        items.addAll(item.coordinates)
        remainingCount.set(item.total - loadedCount)
        hasReachedEnd = items.size >= remainingCount.get()
    }

    private fun toggleFollow(position: Int, item: CoordinateData) {
        // A null following flag counts as not following, so the toggle follows.
        val follow = item.following != true
        val source = when {
            follow -> followRepository.followCoordinate(item)
            !follow -> followRepository.unfollowCoordinate(item)
            else -> throw NoWhenBranchMatchedException()
        }
        source.observeOnMainObservable()
            .doOnSubscribe { showLoadingEvent.call() }
            .doFinally { loadFinishedEvent.call() }
            .subscribe({
                trackingRepository.trackCoordinateItem(item,ScreenType.SEARCH,follow,it.coordinates)
                items[position] = item.copy(following = follow)
                if (follow) {
                    followEvent.value = item.id
                } else when {
                    !follow -> {
                        unfollowEvent.value = item.id
                    }
                }
            }) {
                Logger.d(it)
                // On failure the row is written with the opposite of the requested state, and
                // errorEvent fires so the screen can report it.
                items[position] = item.copy(following = !follow)
                errorEvent.call()
            }.addTo(disposables)
    }

    private fun showEmptyState(contents: List<CoordinateData>) {
        // A non-empty list sets ScreenState.Empty, replacing any earlier message state.
        if (emptyMessageResId != -1 && contents.isEmpty()) {
            state.set(ScreenState.MessageState(emptyMessageResId))
        } else {
            state.set(ScreenState.Empty())
        }
    }

    fun loadNextPage() {
        // isLoading blocks a second request while one is in flight, and hasReachedEnd stops
        // requests after the last page; doFinally clears isLoading on both success and error.
        if (isLoading || hasReachedEnd) return
        isLoading = true
        getSource().observeOnMainObservable().doFinally {
            isLoading = false
        }.subscribe({ onPageLoaded(it) }) { onError(it) }.addTo(disposables)
    }

    override fun getSource(): Single<RelatedC21Coordinates> {
        // Reads the lateinit params, so calling before params is assigned throws
        // UninitializedPropertyAccessException.
        return searchRepository.fetchStaffTimelinePage(params, pageIndex)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // When this object observes a lifecycle, each resume reports the screen view to analytics.
        trackingRepository.trackEventParam(ScreenName.サーチ_コーデ検索結果,"SearchCoordinateWithStaffStartResultFragment")
    }

    fun updateFavoriteStates(updatedFavorites: Map<String, Boolean>) {
        // フォロー状態を更新
        updatedFavorites.forEach { (productId, isFavorite) ->
            val itemIndex = items.indexOfFirst { it.id == productId && it.following != isFavorite }
            if (itemIndex != -1) {
                val currentFavorite = items[itemIndex]
                items[itemIndex] = currentFavorite.copy(following = isFavorite)
            }
        }
    }
}
