/*
 * Supplies a paged list of coordinates for search results. The base class loads pages through
 * getSource, which passes the params, 30 and the current offset to searchRepository, so params
 * must be set before the first load. The item binding wires each row's taps either to
 * SingleLiveEvents for the screen or to follow toggling. Follow changes replace entries of the
 * shared items list by position, from local toggles or from applyFollowStates.
 */
package jp.draneno.app.presentation.search

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import analytics.screen.ScreenName
import app.account.AnalyticsTracker
import app.account.FollowRepository
import app.account.SearchRepository
import app.callback.Callback
import app.extension.observeOnMainObservable
import app.feed.ScreenType
import app.launch.SingleLiveEvent
import app.params.SearchCoordinateParams
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.pal.shopapp.R
import jp.draneno.app.presentation.common.C21CoordinateLoadableViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.model.CoordinateData
import app.model.StaffData
import app.model.Coordinate
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class SearchCoordinateResultViewModel(private val searchRepository: SearchRepository,
                                      private val followRepository: FollowRepository,
                                      private val trackingRepository: AnalyticsTracker) :
    C21CoordinateLoadableViewModel<CoordinateData>() {

    lateinit var params: SearchCoordinateParams

    val brandSelectEvent = SingleLiveEvent<StaffData>()
    val itemClickEvent = SingleLiveEvent<CoordinateData>()
    val refreshEvent = SingleLiveEvent<Unit>()
    val loadFinishedEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()


    // データバインディングの変数IDは生成済みの値をそのまま使う
    val itemBinding = ItemBinding.of<CoordinateData> { binding, position, item ->
        binding.set(27, R.layout.item_timeline_coordinate)
                .bindExtra(29, ItemClickListener(this))
                .bindExtra(30, View.OnClickListener {
                    // Requires the tapped coordinate to carry a staff.
                    brandSelectEvent.value = item.staff!!
                })
                .bindExtra(31, View.OnClickListener {
                    // Captures the position at bind time, and toggleFollow writes the result back
                    // to that index.
                    toggleFollow(position, item!!)
                })
    }

    /**
     * Forwards a row tap to itemClickEvent on the owning view model.
     */
    class ItemClickListener(private val viewModel: SearchCoordinateResultViewModel) : Callback<CoordinateData> {
        override fun onResult(t: CoordinateData) {
            viewModel.itemClickEvent.value = t
        }
    }

    /**
     * The target state is the opposite of the current one, with null treated as not following. For
     * example, following = null gives follow = true, so followCoordinate is called.
     */
    private fun toggleFollow(position: Int, item: CoordinateData) {
        val follow = !(item.following ?: false)

        val observable = when (follow) {
            true -> followRepository.followCoordinate(item)
            false -> followRepository.unfollowCoordinate(item)
        }
        // refreshEvent fires on subscribe and loadFinishedEvent fires on success or error, so the
        // two events bracket every request.
        observable.observeOnMainObservable()
                .doOnSubscribe { refreshEvent.call() }
                .doFinally { loadFinishedEvent.call() }
                .subscribeBy({
                    // On failure the item is rewritten with the opposite of the attempted state. A
                    // failed follow leaves following = false, and then errorEvent fires.
                    Timber.d(it)
                    items[position] = item.copy(following = !follow)
                    errorEvent.call()
                }, {
                    // On success the new state is stored and tracked with the followed coordinates
                    // from the response.
                    trackingRepository.trackCoordinateFollow(item, ScreenType.SEARCH, follow, it.coordinates)
                    items[position] = item.copy(following = follow)
                })
                .addTo(disposables)
    }

    /**
     * Syncs follow states by coordinate id. For each id, only the first item whose state differs
     * is replaced, and ids that are absent or already in that state are skipped. For example,
     * {"a": true} with item "a" at following = false replaces it with following = true.
     */
    fun applyFollowStates(states: Map<String, Boolean>) {
        states.forEach { (id, follow) ->
            val itemPosition = items.indexOfFirst {
                // 該当のIDで、かつ内部のフォロー情報と差分がある場合
                (it != null && it.id == id && it.following != follow)
            }
            if (itemPosition != -1) {
                items[itemPosition] = (items[itemPosition] as CoordinateData).copy(following = follow)
            }
        }
    }


    override val startIndex: Int
        get() = R.string.empty_search_result

    override fun getSource(): Single<Coordinate> = searchRepository.fetchStaffs(params, 30, offset)


    /**
     * Records a screen event on every resume of the owner this observer is registered with.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        trackingRepository.trackEventParam(ScreenName.サーチ_コーデ検索結果, "SearchCoordinateResultFragment")
    }
}
