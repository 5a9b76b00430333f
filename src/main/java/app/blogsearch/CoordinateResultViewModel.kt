/*
 * Backs a paged list of coordinate search results: loadNextPage fetches a page using params and
 * pageIndex, onPageLoaded sets the screen state and appends the page, and the bound item views
 * report selection, staff and follow clicks through single-shot events. Follow toggles rewrite the
 * tapped list entry with the new or restored flag. params must be set before the first load.
 */
package app.blogsearch

import android.view.View
import analytics.screen.ScreenName
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import app.account.TrackingRepository
import app.account.FollowRepository
import app.account.ItemRepository
import app.cart.RelatedC21Coordinates
import app.callback.Callback
import app.callback.PagedViewModel
import app.extension.observeOnMainObservable
import app.feed.ScreenType
import app.filter.ProductListMode
import app.launch.SingleLiveEvent
import app.params.SearchAllCoordinateParams
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.pal.shopapp.R
import jp.draneno.app.presentation.common.widget.ScreenState
import app.model.CoordinateData
import app.model.StaffData
import timber.log.Timber
import io.reactivex.rxjava3.core.Single
import me.tatarka.bindingcollectionadapter2.ItemBinding
import io.reactivex.rxjava3.kotlin.addTo
class CoordinateResultViewModel(private val homeRepository: ItemRepository,
                                private val followRepository: FollowRepository,
                                private val trackingRepository: TrackingRepository,
                                private val fromType: ProductListMode) :
        PagedViewModel<RelatedC21Coordinates>() {

    /**
     * Sum of the offset values of every loaded page; it is subtracted from the reported total to
     * give paging.
     */
    private var loadedCount = 0

    /**
     * Set while a page request is in flight, so loadNextPage does not start a second one.
     */
    private var loading = false

    private var allLoaded = false

    private val emptyMessageId: Int = R.string.empty_search_result

    lateinit var params: SearchAllCoordinateParams

    val coordinates: ObservableArrayList<CoordinateData> = ObservableArrayList()

    /**
     * Binds each result to the timeline coordinate layout; the follow listener captures the
     * position at bind time, and toggleFollow later overwrites the list entry at that index.
     */
    val items: ItemBinding<CoordinateData> = ItemBinding.of { binding, position, item ->
        // 27, 29〜31 はデータバインディングの変数ID
        binding.set(27, R.layout.item_timeline_coordinate)
                .bindExtra(29, ItemSelectHandler())
                .bindExtra(30, View.OnClickListener { this.onFavoriteClick(item, it) })
                .bindExtra(31, View.OnClickListener { this.onFollowClick(item!!, position, it) })
    }

    val itemClick = SingleLiveEvent<StaffData>()

    val selectedItem = SingleLiveEvent<CoordinateData>()

    val snackbarEvent = SingleLiveEvent<Unit>()

    val refreshEvent = SingleLiveEvent<Unit>()

    val scrollEvent = SingleLiveEvent<Unit>()

    val followSuccess = SingleLiveEvent<String>()

    val followFailure = SingleLiveEvent<String>()

    val paging: ObservableInt = ObservableInt(0)

    /**
     * Reads the lateinit params, so calling it before params is set throws; pageIndex advances
     * only in increment.
     */
    override fun getSource(): Single<RelatedC21Coordinates> {
        return homeRepository.fetchTimeSortedCoordinates(params, pageIndex)
    }

    /**
     * The state check runs before increment, so at that point this.coordinates still holds only
     * the earlier pages.
     */
    override fun onPageLoaded(item: RelatedC21Coordinates) {
        val coordinates = item.coordinates as List<CoordinateData>
        // Only an empty page with nothing already listed switches to the message state.
        if (emptyMessageId != -1 && coordinates.isEmpty() && this.coordinates.isEmpty()) {
            state.set(ScreenState.MessageState(emptyMessageId))
        } else {
            state.set(ScreenState.Empty())
        }

        increment(item)
    }

    /**
     * Advances the page, then derives progress: with total 50 and a first page of offset 20,
     * loadedCount becomes 20, paging becomes 30, and allLoaded stays false because 20 items is
     * below 30.
     */
    private fun increment(item: RelatedC21Coordinates) {
        pageIndex += 1
        loadedCount += item.offset
        this.coordinates.addAll(item.coordinates)
        paging.set(item.total - loadedCount)
        allLoaded = this.coordinates.size >= paging.get()
    }

    /**
     * Only the HOME and BRAND_DETAIL modes record a screen event; every other mode records
     * nothing.
     */
    fun trackResultView() {
        when (fromType) {
            ProductListMode.HOME -> trackingRepository.trackEventParam(ScreenName.ホーム_コーデ検索結果, "HomeCoordinateResultFragment")
            ProductListMode.BRAND_DETAIL -> trackingRepository.trackEventParam(ScreenName.ブランド詳細_コーデ検索結果, "HomeCoordinateResultFragment")
            else -> Unit
        }
    }

    /**
     * doFinally clears loading after either success or error, so a failed page can be requested
     * again; errors go to onError and results go to onPageLoaded.
     */
    fun loadNextPage() {
        if (!loading && !allLoaded) {
            loading = true
            getSource().observeOnMainObservable()
                    // 終了時
                    .doFinally { loading = false }
                    .subscribeBy({
                        onError(it)
                    }, {
                        onPageLoaded(it)
                    }).addTo(disposables)
        }
    }

    /**
     * For each id, only the first entry whose following differs from the given value is updated;
     * replacing the element rather than mutating it lets ObservableArrayList notify its observers.
     */
    fun updateFavorites(map: Map<String, Boolean>) {
        map.forEach { (key, favorite) ->
            coordinates.indexOfFirst { it.id == key && it.following != favorite }.takeIf { it != -1 }?.let {
                val newData = coordinates[it].copy(following = favorite)
                coordinates[it] = newData
            }
        }
    }

    private fun toggleFollow(item: CoordinateData, position: Int) {
        // A null following flag counts as not following, so the first tap sends a follow.
        val follow = !(item.following ?: false)
        val single = when (follow) {
            true -> followRepository.followCoordinate(item)
            else -> followRepository.unfollowCoordinate(item)
        }

        single.observeOnMainObservable()
                // 購読開始時
                .doOnSubscribe {
                    snackbarEvent.call()
                // 終了時
                }.doFinally {
                    refreshEvent.call()
                }.subscribeBy({
                    error ->
                    Timber.d(error)
                    // On failure the entry is written back with the flag it had before the tap
                    // (false if it was null), and scrollEvent fires.
                    coordinates[position] = item.copy(following = follow.not())
                    scrollEvent.call()
                }, {
                    trackingRepository.trackCoordinateItem(item,
                            ScreenType.SEARCH,
                            follow,
                            it.coordinates
                    )
                    coordinates[position] = item.copy(following = follow)
                    // followSuccess carries follows and followFailure carries unfollows; both fire
                    // only after a successful request.
                    if (follow) {
                        followSuccess.send(item.id)
                    } else {
                        followFailure.send(item.id)
                    }
                }).addTo(disposables)
    }

    inner class ItemSelectHandler : Callback<CoordinateData> {
        override fun onResult(t: CoordinateData) {
            selectedItem.send(t)
        }
    }

    private fun onFavoriteClick(item: CoordinateData, view: View) {
        itemClick.send(item.staff!!)
    }

    private fun onFollowClick(item: CoordinateData, position: Int, view: View) {
        toggleFollow(item, position)
    }
}
