/*
 * Loads a list of recommended coordinate ids, then pages coordinates for those ids into a list
 * whose items can be followed. On create, loadCoordinates fetches the raw recommendations, keeps
 * the part after the underscore of each product id in idList and stores the response rqid as
 * brandId. It then calls refresh, so the base class starts paging through getSource. Each page
 * passes through onPageLoaded or handlePage into applyResult, which moves pageOffset and
 * recomputes pagingCount and hasMore. Follow toggles, item clicks and screen tracking report back
 * to the view through the SingleLiveEvent fields.
 */
package jp.draneno.app.presentation.home

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.account.TrackingRepository
import app.account.FollowRepository
import app.account.ItemRepository
import analytics.screen.ScreenName
import app.callback.Callback
import app.extension.observeOnMainObservable
import app.extension.withWidgetState
import app.feed.ScreenType
import app.filter.EntryPoint
import app.launch.SingleLiveEvent
import app.log.Logger
import app.model.Coordinate
import app.model.CoordinateData
import app.model.StaffData
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.addTo
import com.pal.shopapp.R
import jp.draneno.app.presentation.common.C21CoordinateLoadableViewModel
import jp.draneno.app.presentation.common.widget.ScreenState
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * コーデおすすめ
 */

class HomeRecommendCoordinateAllViewModel(
    private val cookie: String,

    private val labelCodes: ArrayList<String>?,
    private val homeRepository: ItemRepository,
    private val followRepository: FollowRepository,
    private val trackingRepository: TrackingRepository,
    private val fromType: EntryPoint,
): C21CoordinateLoadableViewModel<CoordinateData>() {

    /**
     * Ids parsed from the recommendation response, in response order. Pages are requested from
     * this list, and each page is sorted by position in it.
     */
    private val idList: MutableList<String> = mutableListOf()
    /**
     * Set from the recommendation response's rqid. CoordinateFollowListener skips the product
     * detail fetch while it is null or empty.
     */
    private var brandId: String? = null
    /**
     * Count of requested ids that came back without a coordinate. It is added to items.size to
     * find the next request position.
     */
    private var pageOffset = 0

    val navigateEvent: SingleLiveEvent<StaffData> = SingleLiveEvent()
    val coordinateSelectedEvent: SingleLiveEvent<CoordinateData> = SingleLiveEvent()
    val loadStartEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val completeEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val errorEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val followSuccessEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val unfollowSuccessEvent: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Runs before the page is added, so items.size is the count before this page. Example with 100
     * ids, nothing loaded and 28 of 30 returned: 0+0+30 < 100, so pageOffset grows by 30-28 = 2.
     * On the final page the step is instead the rest of idList minus the returned count.
     */
    private fun updateOffset(item: Coordinate) {
        pageOffset += when {
            items.size + pageOffset + PAGE_SIZE >= idList.size -> {
                idList.size - items.size - pageOffset - item.coordinates!!.size
            }
            else -> {
                PAGE_SIZE - item.coordinates!!.size
            }
        }
    }

    private fun applyResult(item: Coordinate) {
        updateOffset(item)
        // Sorts the page into idList order; an id missing from idList gets index -1 and sorts
        // first.
        items.addAll(item.coordinates!!.sortedBy { idList.indexOf(it?.id) })
        // Continuing the example, 28 items and an offset of 2 give pagingCount 98 and hasMore = 28
        // >= 98, which is false.
        pagingCount.set(idList.size - pageOffset)
        hasMore = items.size >= idList.size - pageOffset
    }

    private fun toggleFollow(position: Int, item: CoordinateData) {
        // A null following counts as not following, so the click follows.
        val newStatus = item.following != true
        val single = when {
            newStatus -> followRepository.followCoordinate(item)
            else -> followRepository.unfollowCoordinate(item)
        }.observeOnMainObservable()
            .doOnSubscribe { loadStartEvent.call() }
            .doFinally { completeEvent.call() }
        single.subscribeBy({
                Logger.d(it)
                // On failure the item is set back to following = !newStatus and errorEvent fires.
                items[position] = item.copy(following = !newStatus)
                errorEvent.call()
            }, {
                // On success the item takes the new status, and the matching follow or unfollow
                // event carries its id.
                trackingRepository.trackCoordinateItem(item, ScreenType.SEARCH, newStatus, it.coordinates)
                items[position] = item.copy(following = newStatus)
                when {
                    newStatus -> followSuccessEvent.value = item.id
                    !newStatus -> unfollowSuccessEvent.value = item.id
                }
            }).addTo(disposables)
    }

    /**
     * Returns the second part of an id with exactly one underscore, so "a_b" gives "b". Ids with
     * no underscore or more than one give null and are not added to idList.
     */
    private fun parseLabelCode(id: String): String? {
        val parts = id.split("_")
        if (parts.size == 2) return parts[1] // labelcode
        return null
    }

    private val emptyTextResId = R.string.empty_search_result
    override val startIndex: Int get() = emptyTextResId

    // Requests the next page of coordinates for the collected ids
    override fun getSource() = homeRepository.fetchCoordinatesPage(idList, items.size + pageOffset)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate() {
        loadCoordinates()
    }

    private fun loadCoordinates() {
        // When label codes are given, only the first one builds the prefixed label; otherwise the
        // "coordination" label is requested.
        val labels: ArrayList<String> = when {
            !labelCodes.isNullOrEmpty() -> {
                arrayListOf("staffstart_label_code_${labelCodes.first()}")
            }
            else -> arrayListOf("coordination")
        }
        val observable = homeRepository.fetchRecommendedRaw(
            DEFAULT_TENANT_ID,
            DEFAULT_APPLICATION_ID,
            "99",
            labels,
            cookie
        )
            .observeOnMainObservable()
            .withWidgetState(state)
        observable.subscribeBy({
                onError(it)
                Logger.d(it)
            }, { recommended ->
                brandId = recommended.rqid
                // Ids are appended to idList; earlier entries are kept.
                recommended.prod?.forEach {
                    val labelCode = it?.let(::parseLabelCode)
                    labelCode?.let { i -> idList.add(i) }
                }
                // Paging starts only once idList is filled, because getSource reads it.
                refresh()
            }).addTo(disposables)
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // The retry action reruns the whole recommendation load, not just the page that failed.
        state.set(ScreenState.RetryError(
            errorMessageRes, onRetry = { loadCoordinates() },
        ))
    }

    override fun onPageLoaded(item: Coordinate) {
        updateEmptyState(item.coordinates)
        item.coordinates!!.forEach {
            // A Kotlin string template prints a missing match as "null", so a coordinate with no
            // matching id still gets a memo.
            it.memo = "staffstart_${idList.firstOrNull { id -> id == it.id }}"
        }
        applyResult(item)
    }

    // Pages follow this list's own id list, so the base's meta paging is not applied here.
    override fun handlePage(item: Coordinate) {
        applyResult(item)
    }

    /**
     * Only the HOME and BRAND_DETAIL entry points send a screen event; other entry points send
     * nothing.
     */
    fun trackScreen() {
        when(fromType) {
            EntryPoint.HOME ->   trackingRepository.trackEventParam(
                ScreenName.ホーム_コーデおすすめ一覧,
                "HomeRecommendCoordinateAllFragment")

            EntryPoint.BRAND_DETAIL ->   trackingRepository.trackEventParam(
                ScreenName.ブランド詳細_コーデおすすめ一覧,
                "HomeRecommendCoordinateAllFragment")
            else -> {}
        }
    }

    fun applyFollowStates(map: Map<String, Boolean>) {
        for ((id, status) in map) {
            // Only the first item with that id and a different status is replaced. Ids that are
            // already in sync or absent are skipped.
            val idx = items.indexOfFirst { it != null && it.id == id && it.following != status }
            if (idx == -1) {
                continue
            } else {
                items[idx] = (items[idx] as CoordinateData).copy(following = status)
            }
        }
    }

    /**
     * Every row uses the timeline coordinate layout. The staff click emits navigateEvent, and the
     * follow click calls toggleFollow with the position captured when the row was bound.
     */
    val itemBinding: ItemBinding<CoordinateData> =
        ItemBinding.of<CoordinateData> { itemBinding, pos, item ->
            itemBinding
                .set(27, R.layout.item_timeline_coordinate)
                .bindExtra(29, CoordinateFollowListener(this))
                .bindExtra(30, View.OnClickListener {
                    navigateEvent.value = item.staff!!
                })
                .bindExtra(31, View.OnClickListener {
                    toggleFollow(pos, item)
                })
        }

    /**
     * Holds the view model so it can read its private brandId, repository and cookie. On a row
     * result it first requests product detail for the row's memo, logging only errors. It then
     * emits coordinateSelectedEvent whether or not that request ran.
     */
    class CoordinateFollowListener(private val model: HomeRecommendCoordinateAllViewModel) : Callback<CoordinateData> {
        override fun onResult(item: CoordinateData) {
            item.memo?.takeIf { it.isNotEmpty() }?.let {
                model.brandId?.takeIf { id -> id.isNotEmpty() }?.let { brandId ->
                    model.homeRepository.fetchProductDetail(
                            item.memo!!,
                            DEFAULT_APPLICATION_ID,
                            brandId,
                            model.cookie,
                        )
                            .observeOnMainObservable().subscribeBy({
                            Logger.d(it)
                        }, {})
                }
            }
            model.coordinateSelectedEvent.value = item
        }
    }

    companion object {
        private const val DEFAULT_TENANT_ID = "YOUR_TENANT_ID"
        private const val DEFAULT_APPLICATION_ID = "YOUR_APP_ID"

        // Number of coordinates requested per page
        private const val PAGE_SIZE = 30
    }
}
