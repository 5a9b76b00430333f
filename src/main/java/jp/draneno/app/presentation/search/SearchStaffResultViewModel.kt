/*
 * Loads pages of staff search results for the given SearchStaffParams, binds each row to a staff
 * layout, and handles follow and unfollow taps from a row. getSource builds a StaffPageParams from
 * params and the count already loaded, so params must be set before the first load. Follow toggles
 * call FollowRepository, observe on the main thread, and emit start and finish events around each
 * request. When the request ends, the row with that staff id in items is updated and tracking is
 * sent. updateFollowStates applies follow flags that come from elsewhere to the matching rows.
 */
package jp.draneno.app.presentation.search

import analytics.screen.ScreenName
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.callback.Callback
import com.pal.shopapp.R
import app.extension.observeOnMainObservable
import app.feed.ScreenType
import jp.draneno.app.presentation.common.C21StaffLoadableViewModel
import app.launch.SingleLiveEvent
import app.model.FollowContents
import app.model.StaffData
import app.model.StaffResponse
import app.params.SearchStaffParams
import app.params.StaffPageParams
import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.FollowRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

/**
 * スタッフ検索結果のViewModel.
 */
class SearchStaffResultViewModel(
    private val searchRepository: ContentRepository,
    private val followRepository: FollowRepository,
    private val trackingRepository: AnalyticsTracker
) : C21StaffLoadableViewModel<StaffResponse>() {

    /**
     * Overrides the base class value with the empty-search-result string resource.
     */
    override val errorCode: Int = R.string.empty_search_result

    /**
     * This must be assigned before any load, because getSource reads it.
     */
    lateinit var params: SearchStaffParams

    val itemSelectEvent = SingleLiveEvent<StaffData>()

    val loadSuccessEvent = SingleLiveEvent<Unit>()
    val loadStartEvent = SingleLiveEvent<Unit>()
    val loadFinishedEvent = SingleLiveEvent<Unit>()
    val loadErrorEvent = SingleLiveEvent<Unit>()

    /**
     * The follow callback captures the row position; toggleFollow replaces the item found by staff id.
     */
    val itemBinding: ItemBinding<StaffData> = ItemBinding.of<StaffData> { itemBinding, position, item ->

        itemBinding.set(27, R.layout.item_staff)
                .bindExtra(29, Callback<StaffData> { itemSelectEvent.value = it })
                .bindExtra(30, Callback<StaffData> { toggleFollow(position, it) })
    }

    override fun getSource(): Single<StaffResponse> {
        // Requests 30 items starting at loadedCount. The height code and maxCode strings become
        // ints, and a null code leaves that bound null.
        val params = StaffPageParams(
            30,
            loadedCount,
            null,
            this.params.brandIds,
            this.params.shopId,
            this.params.height.code?.toInt(),
            this.params.height.maxCode?.toInt()
        )

        return searchRepository.fetchStaffList(params)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        trackingRepository.trackEventParam(ScreenName.サーチ_スタッフ検索結果,
                "SearchStaffResultFragment")
    }

    private fun trackSelectedItem(item: StaffData, contents: FollowContents) {
        // The brand and shop are tracked only when their following flag is exactly false; a null
        // flag is skipped.
        item.brand?.takeIf { it.following == false }?.let { brand ->
            trackingRepository.trackBrandItem(brand, ScreenType.SEARCH, true, contents.brands)
        }

        item.shop?.takeIf { it.following == false }?.let { shop ->
            trackingRepository.trackShopItem(shop, ScreenType.SEARCH, true, contents.shops)
        }
    }

    private fun toggleFollow(position: Int, item: StaffData) {
        // A null following flag counts as not followed, so the toggle then follows.
        val followTargetState = !(item.following ?: false)
        val request = when (followTargetState) {
            true -> followRepository.followStaff(item)
            false -> followRepository.unfollowStaff(item)
        }

        // The start event fires on subscribe, and doFinally fires the finish event after both
        // success and error.
        val observable = request.observeOnMainObservable()
                .doOnSubscribe { loadStartEvent.call() }
                .doFinally { loadFinishedEvent.call() }

        (observable.subscribeBy({
            Timber.d(it)

            // On error, the row is written with the opposite of the target, which is the state
            // before the tap. For example, tapping an unfollowed staff gives a target of true, so
            // a failure writes following = false.
            val index = items.indexOfFirst { it.staffId == item.staffId }
            if (index != -1) items[index] = item.copy(following = !followTargetState)

            loadErrorEvent.call()

        }, {
            // On success, the response's staff list goes to tracking along with the target state,
            // and the row then gets that state.
            trackingRepository.trackStaffItem(item, ScreenType.SEARCH,
                followTargetState, it.staffs)

            val index = items.indexOfFirst { it.staffId == item.staffId }
            if (index != -1) items[index] = item.copy(following = followTargetState)

            // Brand and shop tracking and loadSuccessEvent happen only on follow, never on
            // unfollow.
            if (followTargetState) {
                // フォローしたときだけトラッキング!
                trackSelectedItem(item, it)
                loadSuccessEvent.call()
            }

        })).addTo(disposables)
    }

    /**
     * フォロー情報を反映する.
     */
    fun updateFollowStates(followStates: Map<String, Boolean>) {
        // For each id, only the first row whose flag differs is replaced. For example, {"s1":
        // true} turns the first s1 row with following false or null into true, and rows already
        // true are left alone.
        followStates.forEach { (id, state) ->
            val index = items.indexOfFirst { it.staffId == id && it.following != state }
            if (index != -1) {
                val item = items[index]
                items[index] = item.copy(following = state)
            }
        }
    }
}
