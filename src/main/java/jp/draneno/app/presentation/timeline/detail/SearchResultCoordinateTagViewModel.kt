/*
 * Pages coordinates for one search tag into the base loadable list and turns row taps into
 * one-shot events that the screen observes. Each page asks the content repository for 30 items
 * from the current offset, and every subscription also records a screen view. A follow tap calls
 * follow or unfollow, signals loading before the call and refresh after it, and then either writes
 * the old state back into the row or records the change and emits the row's id. applyCheckedStates
 * lets follow flags worked out elsewhere be copied onto matching rows.
 */
package jp.draneno.app.presentation.timeline.detail

import analytics.screen.ScreenName
import android.view.View
import app.account.TrackingRepository
import app.account.ContentRepository
import app.account.FollowRepository
import app.callback.Callback
import app.extension.observeOnMainObservable
import app.feed.ScreenType
import app.launch.SingleLiveEvent
import com.pal.shopapp.R
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.draneno.app.presentation.common.C21CoordinateLoadableViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.model.Coordinate
import app.model.CoordinateData
import app.model.StaffData
import timber.log.Timber

class SearchResultCoordinateTagViewModel(
        private val searchRepository: ContentRepository,
        private val followRepository: FollowRepository,
        private val trackingRepository: TrackingRepository
) : C21CoordinateLoadableViewModel<CoordinateData>() {

    val brandEvent = SingleLiveEvent<StaffData>()
    val coordinateEvent = SingleLiveEvent<CoordinateData>()
    val loadingEvent = SingleLiveEvent<Unit>()
    val refreshEvent = SingleLiveEvent<Unit>()
    val finishEvent = SingleLiveEvent<Unit>()
    val followEvent = SingleLiveEvent<String>()
    val unfollowEvent = SingleLiveEvent<String>()

    /**
     * Must be set before the first load, because getSource reads it and an unset lateinit property
     * throws.
     */
    lateinit var tag: String

    /**
     * doOnSubscribe runs on each subscription, so a screen view is tracked for every page request
     * or retry, not once per screen.
     */
    override fun getSource(): Single<Coordinate> = searchRepository.fetchTagStaffs(tag, 30, offset)
            .doOnSubscribe { trackingRepository.trackScreen(ScreenName.タグ検索_コーデ, "SearchResultCoordinateTagFragment") }

    private fun toggleFollow(p: Int, q: CoordinateData) {
        // A null flag counts as not following, so null or false leads to a follow call and true
        // leads to an unfollow call.
        val following = !(q.following ?: false)
        val followAction = when (following) {
            true -> followRepository.followCoordinate(q)
            false -> followRepository.unfollowCoordinate(q)
        }
        followAction.observeOnMainObservable()
                .doOnSubscribe { loadingEvent.call() }
                .doFinally { refreshEvent.call() }
                .subscribeBy({
                    Timber.d(it)
                    items[p] = q.copy(following = !following)
                    finishEvent.call()
                }, {
                    // The second lambda receives the response value, records the change with the
                    // response's coordinates and emits the id on the event that matches the
                    // requested state.
                    trackingRepository.trackCoordinateFollow(q, ScreenType.SEARCH, following, it.coordinates)
                    if (following) {
                        followEvent.value = q.id
                    } else if (!following) {
                        unfollowEvent.value = q.id
                    }
                })
                .addTo(disposables)
    }

    /**
     * Runs once per bound row, so every listener below captures that row's own position and item.
     */
    val itemBinding = ItemBinding.of<CoordinateData> { itemBinding, p, q ->
        // binding variable ids: item, item listener, staff click handler, follow click handler
        itemBinding.set(27, R.layout.item_timeline_coordinate)
                .bindExtra(29, object : Callback<CoordinateData> {
                    override fun onResult(item: CoordinateData) {
                        coordinateEvent.value = item
                    }
                })
                .bindExtra(30, View.OnClickListener { q.staff?.let { brandEvent.value = it } })
                .bindExtra(31, View.OnClickListener { toggleFollow(p, q!!) })
    }

    fun applyCheckedStates(map: Map<String, Boolean>) {
        // For each id, only the first row with that id and a different flag is replaced. With
        // {"a": true} and rows a(true), a(false), the second row changes and the first is left as
        // it is.
        map.forEach { (key, value) ->
            items.indexOfFirst { it != null && it.id == key && it.following != value }
                    .takeIf { it != -1 }?.let {
                        items[it] = items[it].copy(following = value)
                    }
        }
    }
}
