/*
 * Backs the followed-staff list: it loads pages of staff from FollowRepository, binds each row to
 * click and follow callbacks, and toggles a staff member's follow state on request. Rows call back
 * through StaffClickListener into staffSelected, and through StaffFollowListener into toggleFollow
 * with their position. toggleFollow raises loadingStarted on subscribe and refreshRequested when
 * it finishes. On success it updates the matching item, records analytics and raises
 * followCompleted for a new follow. On failure it restores the row and raises errorOccurred.
 */
package jp.draneno.app.presentation.menu.follow

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import app.account.AnalyticsTracker
import app.account.FollowRepository
import app.callback.Callback
import app.extension.observeOnMainObservable
import app.feed.ScreenType
import app.launch.SingleLiveEvent
import app.model.FollowContents
import app.model.StaffData
import app.model.StaffResponse
import com.pal.shopapp.R
import jp.draneno.app.presentation.common.C21StaffLoadableViewModel
import io.reactivex.rxjava3.core.Single
import me.tatarka.bindingcollectionadapter2.ItemBinding

class FollowStaffViewModel(
    private val repository: FollowRepository,
    private val trackingRepository: AnalyticsTracker
) : C21StaffLoadableViewModel<StaffResponse>() {
    class StaffClickListener(
        private val model: FollowStaffViewModel
    ) : Callback<StaffData> {
        override fun onResult(item: StaffData) {
            model.staffSelected.setValue(item)
        }
    }
    class StaffFollowListener(
        private val model: FollowStaffViewModel,
        private val position: Int
    ) : Callback<StaffData> {
        override fun onResult(item: StaffData) {
            model.toggleFollow(position, item)
        }
    }
    /**
     * staffSelected carries the tapped staff. The other events carry only Unit and are raised with
     * call().
     */
    val staffSelected = SingleLiveEvent<StaffData>()
    val followCompleted = SingleLiveEvent<Unit>()
    val listUpdated = SingleLiveEvent<Unit>()
    val loadingStarted = SingleLiveEvent<Unit>()
    val refreshRequested = SingleLiveEvent<Unit>()
    val errorOccurred = SingleLiveEvent<Unit>()
    /**
     * Each row gets its own StaffFollowListener that captures that row's position, which
     * toggleFollow later uses to restore the item on failure.
     */
    val itemBindings = ItemBinding.of<StaffData> { itemBinding, position, staff ->
        bindItem(itemBinding, position, staff)
    }
    override val errorCode = R.string.empty_follow_staff
    private fun toggleFollow(position: Int, staff: StaffData) {
        // A null following counts as not followed, so the tap follows; only true leads to an
        // unfollow.
        val shouldFollow = staff.following != true
        val request = when {
            shouldFollow -> repository.followStaff(staff)
            else -> repository.unfollowStaff(staff)
        }.observeOnMainObservable()
            .doOnSubscribe { loadingStarted.call() }
            .doFinally { refreshRequested.call() }
        // subscribeBy takes the error handler first and the success handler second.
        request.subscribeBy({
            Timber.d(it)
            // Put the item back into its previous follow state
            items[position] = staff.copy(following = !shouldFollow)
            errorOccurred.call()
        }, {
            trackingRepository.trackStaffFollow(staff, ScreenType.FOLLOW_CONTENT,
                shouldFollow, it.staffs)
            // Matches by staffId rather than the captured position. For example, a map of "s1" to
            // true updates the first s1 row whose following is not already true.
            applyFollowStates(mapOf(staff.staffId to shouldFollow))
            // Only a new follow triggers the extra brand and shop tracking and followCompleted; an
            // unfollow stops after the state update.
            when {
                shouldFollow -> {
                    trackFollow(staff, it)
                    followCompleted.call()
                }
            }
        }).addTo(disposables)
    }
    private fun bindItem(itemBinding: ItemBinding<*>, position: Int, staff: StaffData) {
        itemBinding.set(27, com.pal.shopapp.R.layout.item_staff)
            .bindExtra(29, StaffClickListener(this))
            .bindExtra(30, StaffFollowListener(this, position))
    }
    private fun applyFollowStates(followStates: Map<String, Boolean>) {
        followStates.forEach { (staffId, following) ->
            // Only items whose follow state actually differs are replaced
            val position = items.indexOfFirst { staffId == it.staffId && it.following != following }
            when (position) {
                -1 -> Unit
                else -> items[position] = items[position].copy(following = following)
            }
        }
        listUpdated.call()
    }
    private fun trackFollow(staff: StaffData, contents: FollowContents) {
        // A brand or shop whose following is exactly false is also reported as followed, together
        // with the lists returned in the response. A null following is skipped.
        staff.brand?.takeIf { it.following == false }?.also {
            trackingRepository.trackBrandFollow(it, ScreenType.FOLLOW_CONTENT, true, contents.brands)
        }
        staff.shop?.takeIf { it.following == false }?.also {
            trackingRepository.trackShopFollow(it, ScreenType.FOLLOW_CONTENT, true, contents.shops)
        }
    }
    override fun onPageLoaded(item: StaffResponse) {
        // Empties the list first, so whatever super.onPageLoaded adds starts from an empty list
        // instead of appending to earlier rows.
        items.clear()
        super.onPageLoaded(item)
    }
    override fun getSource(): Single<StaffResponse> {
        // Requests 30 entries at offset loadedCount.
        return repository.fetchStaffList(30, loadedCount)
    }
}
