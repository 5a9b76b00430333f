/*
 * Drives a paged list of recommended coordinates filtered by brand. loadRecommendations needs the
 * cursor that requestCallback stores from a JSON envelope. Its response supplies a request code
 * and raw labels, and their parsed codes become the ordered id list. Pages of summaries are
 * fetched from that list in steps of CALL_PER_NUM, offset by the items already shown plus codes
 * that returned nothing, and each page is sorted back into list order. Item taps, staff taps and
 * favorite toggles go out through single-shot events; favorite changes are tracked, and a failed
 * change puts the item back in its earlier state.
 */
package jp.draneno.app.presentation.timeline

import app.binding.adapter.ActionCallback
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import brand.DisplayBrand
import app.callback.Callback
import com.google.gson.Gson
import com.pal.shopapp.R
import app.launch.SingleLiveEvent
import app.data.NetworkException
import app.extension.observeOnMainObservable
import app.extension.withLoadingFlag
import app.extension.withWidgetState
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.draneno.app.presentation.common.C21CoordinateLoadableViewModel
import jp.draneno.app.presentation.common.widget.ScreenState
import app.log.Logger
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.model.Coordinate
import app.model.CoordinateData
import app.model.StaffData
import app.account.FollowRepository
import app.account.ProductRepository2
import app.account.TrackingRepository
import app.model.ResponseEnvelope
import app.feed.ScreenType

class TimelineCoordinateRecommendViewModel(
    private val timelineRepository: ProductRepository2,
    private val followRepository: FollowRepository,
    private val trackingRepository: TrackingRepository
) : C21CoordinateLoadableViewModel<Coordinate>() {

    companion object {
        /**
         * Page size. It is used both as the summary request count and in the skipped-count
         * arithmetic.
         */
        private const val CALL_PER_NUM = 30
    }

    private class ItemChangeListener(private val model: TimelineCoordinateRecommendViewModel) :
        Callback<CoordinateData> {
        /**
         * The release request is fire-and-forget: its result is ignored and errors are only
         * logged.
         */
        override fun onResult(result: CoordinateData) {
            // memo is only non-empty for items that went through onPageLoaded, where it is set to
            // the matching label code.
            if (result.memo.isNullOrEmpty().not() &&
                    model.coordinateCode.isNullOrEmpty().not()
            ) {
                // Maps the item id back to the first raw label whose parsed code matches, e.g.
                // "abc_123" for id "123". Nothing is sent when no label matches or no cursor is
                // set.
                model.rawLabels.find { model.parseLabelCode(it) == result.id }?.let { labelCode ->
                    model.cursor?.let { cursor ->
                        model.timelineRepository.fetchRelease(prod = labelCode, spec = "ap812", rqid = model.coordinateCode!!, cookie = cursor)
                            .observeOnMainObservable()
                            .subscribeBy(
                                onError = { throwable -> Logger.d(throwable) },
                                onSuccess = { }
                            )
                    }
                }
            }
            // Emitted whether or not the release request was sent, and without waiting for it.
            model.itemClickEvent.value = result
        }
    }

    val retryEvent = SingleLiveEvent<Unit>()
    val itemClickEvent = SingleLiveEvent<CoordinateData>()
    val detailEvent = SingleLiveEvent<StaffData>()
    val showLoadingEvent = SingleLiveEvent<Unit>()
    val hideLoadingEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()
    val favoriteEvent = SingleLiveEvent<String>()
    val unfavoriteEvent = SingleLiveEvent<String>()
    val loadCompleteEvent = SingleLiveEvent<Boolean>()
    val refreshDoneEvent = SingleLiveEvent<Unit>()
    /**
     * Taken from the envelope cookie in requestCallback. Without it, loadRecommendations stops
     * with a retry error.
     */
    private var cursor: String? = null
    /**
     * The rqid of the last successful list response, passed to fetchRelease.
     */
    private var coordinateCode: String? = null
    private var filter: DisplayBrand = DisplayBrand.getAllBrand()
    val requestCallback: ActionCallback = object : ActionCallback {
        override fun onActionWithText(jsonString: String) {
            val responseEnvelope = Gson().fromJson(jsonString, ResponseEnvelope::class.java)
            // A null cookie here leaves cursor null, so the next list load fails into the retry
            // state.
            cursor = responseEnvelope.cookie
            // postValue, so this callback may run off the main thread.
            loadCompleteEvent.postValue(true)
        }

        override fun onAction() {
            state.set(ScreenState.RetryError(R.string.error_network, onRetry = { retryEvent.call() }))
        }
    }
    val itemBindings: ItemBinding<CoordinateData> = ItemBinding.of<CoordinateData> { binding, index, item ->
        binding.set(27, R.layout.item_timeline_coordinate)
            .bindExtra(29, ItemChangeListener(this))
            .bindExtra(30, View.OnClickListener {
                // Nothing is emitted when the item has no staff.
                item.staff?.let { staff -> detailEvent.value = staff }
            })
            .bindExtra(31, View.OnClickListener {
                // index is the position at bind time, and the error path in toggleFavorite writes
                // to that position.
                toggleFavorite(index, item)
            })
    }

    private fun loadRecommendations() {
        val cursor = cursor ?: run {
            hasMore = false
            state.set(ScreenState.RetryError(R.string.error_network, onRetry = { retryEvent.call() }))
            return
        }
        // The "all" filter and a non-follow filter without brands both search "coordination". A
        // follow filter sends one keyword per brand. Any other filter uses only its first brand.
        val keywords = when {
            filter.isAllBrand -> arrayListOf("coordination")
            filter.isFollowBrand -> {
                if (filter.brand.isNullOrEmpty()) {
                    // A follow filter with no brands shows the empty message without any request.
                    state.set(ScreenState.MessageState(startIndex))
                    return
                }
                ArrayList(filter.brand!!.map { brand -> "staffstart_label_code_${brand.id}" })
            }
            filter.brand.isNullOrEmpty() -> arrayListOf("coordination")
            else -> {
                arrayListOf("staffstart_label_code_${filter.brand!!.first().id}")
            }
        }
        timelineRepository.fetchMerchandise(merch = "examplestore", spec = "ap812", num = "99", list = keywords, cookie = cursor)
            .observeOnMainObservable()
            .withWidgetState(state)
            .withLoadingFlag(loadingState)
            .subscribeBy(
                onError = { error ->
                    showError()
                    Logger.d(error)
                },
                onSuccess = { response ->
                    coordinateCode = response.rqid
                    skippedCount = 0
                    rawLabels.clear()
                    labelCodes.clear()
                    val labels = response.prod?.filterNotNull()
                    if (labels.isNullOrEmpty()) {
                        state.set(ScreenState.MessageState(startIndex))
                    } else {
                        rawLabels.addAll(labels)
                        // Labels that do not parse are dropped, so labelCodes can be shorter than
                        // rawLabels.
                        labelCodes.addAll(labels.mapNotNull(::parseLabelCode))
                        if (labelCodes.isEmpty()) {
                            // Labels were returned, but none had the two-part form.
                            state.set(ScreenState.MessageState(startIndex))
                        } else {
                            refresh()
                        }
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * Picks the empty-list message: one text for the "all" filter, another for every other filter.
     */
    override val startIndex: Int get() {
        return if (filter.isAllBrand) {
            R.string.empty_timeline_coordinate_recommend_all
        } else {
            R.string.empty_timeline_coordinate_recommend
        }
    }

    /**
     * Parsed codes in response order. They set both the fetch offsets and the display order.
     */
    private val labelCodes = mutableListOf<String>()
    /**
     * Unparsed labels, kept so an item id can be mapped back to its full label.
     */
    private val rawLabels = mutableListOf<String>()

    /**
     * 取得できなかった件数。次の取得位置と終端の判定に使う。
     */
    private var skippedCount = 0

    private fun updateSkippedCount(new: List<CoordinateData>) {
        // Runs before the new items are added, so items.size is the count before this page. For
        // 100 codes with none shown or skipped, 30 are requested; if 28 return, the count becomes
        // 2. For 70 codes with 60 shown and 5 skipped, this is the last page; if 4 return, the
        // count rises by 70-60-5-4 = 1.
        skippedCount += if (items.size + skippedCount + CALL_PER_NUM >= labelCodes.size) {
            // 次のページがない->残数から引き算
            labelCodes.size - items.size - skippedCount - new.size
        } else {
            CALL_PER_NUM - new.size
        }
    }

    private fun appendItems(coordinate: Coordinate) {
        updateSkippedCount(new = coordinate.coordinates!!)
        items.addAll(
            coordinate.coordinates!!.sortedWith(
                Comparator { o1, o2 ->
                    val o1Index = labelCodes.indexOf(o1?.id)
                    // Ids not in labelCodes get -1 and sort ahead of every listed id.
                    val o2Index = labelCodes.indexOf(o2?.id)
                    return@Comparator compareValues(o1Index, o2Index)
                }
            )
        )
        // Evaluated after both the append and the skip update, so both counts include this page.
        hasMore = items.size >= labelCodes.size - skippedCount
    }

    override fun onPageLoaded(result: Coordinate) {
        // Called before the empty check, so the base also sees empty pages.
        updateEmptyState(result.coordinates)
        if (!result.coordinates.isNullOrEmpty()) {
            // memo ends up equal to the item id when that id is in labelCodes, and null otherwise.
            result.coordinates?.forEach { coordinate ->
                coordinate.memo = labelCodes.find { labelCode ->
                    labelCode == coordinate.id
                }
            }
            appendItems(result)
        }
    }

    // Pages follow this list's own label codes, so the base's meta paging is not applied here.
    override fun handlePage(data: Coordinate) {
        // Unlike onPageLoaded, no memo is set here, so tapping these items sends no release
        // request.
        appendItems(data)
    }

    /**
     * Requests the next CALL_PER_NUM codes, starting after the shown and skipped ones.
     * refreshDoneEvent fires on success, error or disposal.
     */
    override fun getSource() = timelineRepository
            .fetchSummaries(labelCodes, items.size + skippedCount, CALL_PER_NUM, null).observeOnMainObservable()
            .doFinally { refreshDoneEvent.call() }

    // "xxx_yyy" 形式のラベルから後半のコードを取り出す
    private fun parseLabelCode(labelCode: String) = labelCode.split("_").run {
        // "abc_123" gives "123". "abc" and "a_b_c" give null because they do not split into
        // exactly two parts.
        if (size != 2) null
        else last()
    }

    override fun onError(th: Throwable) {
        // Errors other than network errors are dropped without changing the screen.
        if (th !is NetworkException) return
        showError()
    }

    fun setFilter(brand: DisplayBrand?) {
        if (brand == null) return
        filter = brand
        loadRecommendations() // 再ロードする
    }

    private fun toggleFavorite(index: Int, coordinate: CoordinateData) {
        // A null following counts as not following, so the tap follows.
        val isFollow = coordinate.following != true
        val source = if (isFollow) {
            followRepository.followCoordinate(coordinate)
        } else {
            followRepository.unfollowCoordinate(coordinate)
        }
        source.observeOnMainObservable()
            .doOnSubscribe {
                showLoadingEvent.call()
            }
            .doFinally {
                // Fires on success, error and disposal, so the loading indicator is always hidden.
                hideLoadingEvent.call()
            }
            .subscribeBy(
                onError = { throwable ->
                    Logger.d(throwable)
                    items[index] = coordinate.copy(following = isFollow.not())
                    errorEvent.call()
                },
                onSuccess = { result ->
                    trackingRepository.trackCoordinateItem(coordinate, ScreenType.COORDINATE_LIST, isFollow, result.coordinates)
                    if (isFollow) {
                        favoriteEvent.value = coordinate.id
                    } else {
                        unfavoriteEvent.value = coordinate.id
                    }
                }
            )
            .addTo(disposables)
    }

    fun updateFavoriteStates(states: Map<String, Boolean>) {
        states.forEach { entry: Map.Entry<String, Boolean> ->
            val index = items.indexOfFirst {
                it != null && it.id == entry.key && it.following != entry.value
            }
            if (index != -1) {
                // Only the first item with that id and a different following state is updated. Ids
                // with no such item are ignored.
                items[index] = (items[index] as CoordinateData).copy(following = entry.value)
            }
        }
    }

    fun reload() {
        loadRecommendations()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate() {
    }

    fun showError() {
        // Uses the base errorMessageRes, while the cursor and callback paths use
        // R.string.error_network.
        state.set(ScreenState.RetryError(errorMessageRes, onRetry = { retryEvent.call() }))
    }
}
