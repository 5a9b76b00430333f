/*
 * Shows one staff member's coordinates as a paged list in which each row can be opened or
 * followed. getSource feeds the inherited loader with pages for staffId, itemBinding attaches a
 * click callback and a follow toggle to each row, and toggleFollow sends the follow or unfollow
 * request and signals the screen through one-shot events. updateFollowStates applies follow
 * changes made elsewhere to the same items list. staffId has to be assigned before loading starts,
 * or the lateinit read throws.
 */
package jp.draneno.app.presentation.timeline.detail

import android.view.View
import app.callback.Callback
import com.pal.shopapp.R
import app.launch.SingleLiveEvent
import app.extension.observeOnMainObservable
import jp.draneno.app.presentation.common.C21CoordinateLoadableViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.model.Coordinate
import app.model.CoordinateData
import app.account.TrackingRepository
import app.account.FollowRepository
import app.account.ProductRepository2
import app.feed.ScreenType
import timber.log.Timber
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.addTo
class StaffCoordinateViewModel(
    private val repository: ProductRepository2,
    private val followRepository: FollowRepository,
    private val trackingRepository: TrackingRepository
) : C21CoordinateLoadableViewModel<Coordinate>() {

    lateinit var staffId: String

    val coordinateClickEvent = SingleLiveEvent<CoordinateData>()
    val loadingStartEvent = SingleLiveEvent<Unit>()
    val loadingFinishEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()
    val followSuccessEvent = SingleLiveEvent<String>()
    val unfollowSuccessEvent = SingleLiveEvent<String>()

    override val startIndex: Int = R.string.empty_detail_contents
    val itemBinding: ItemBinding<CoordinateData> = ItemBinding.of<CoordinateData> { itemBinding, position, item ->
        // 27: item layout variable, 29: coordinate click callback, 30: follow toggle listener
        itemBinding.set(27, R.layout.item_staff_detail_coordinate)
            .bindExtra(
                29,
                CoordinateClickListener(this@StaffCoordinateViewModel)
            )
            .bindExtra(
                30,
                View.OnClickListener {
                    // The toggle receives the position and item captured when the row was bound.
                    toggleFollow(position, item!!)
                }
            )
    }

    override fun getSource(): Single<Coordinate> {
        return repository.fetchItemsByOwner(staffId, 30, offset)
    }

    fun updateFollowStates(map: Map<String, Boolean>) {
        for ((id, newFollowState) in map) {
            // The search stops at the first item with the id whose following differs from the new
            // value, so an id that is absent or already up to date leaves the list unchanged. For
            // example, {"c" to false} with item "c" at index 0 following true puts a copy
            // following false at index 0.
            val index = items.indexOfFirst { it.id == id && it.following != newFollowState }.takeIf { it != -1 } ?: continue
            val updatedItem = items[index].copy(following = newFollowState)
            items[index] = updatedItem
        }
    }

    private fun toggleFollow(position: Int, coordinate: CoordinateData) {
        // Treating null as not followed means a coordinate with no follow state is followed on
        // tap.
        val isFollowed = coordinate.following == true
        val isFollow = !isFollowed
        val observable =
            if (isFollow) followRepository.followCoordinate(coordinate) else followRepository.unfollowCoordinate(
                coordinate
            )
        // Subscribing fires loadingStartEvent, and doFinally fires loadingFinishEvent once the
        // call ends, whether or not it fails.
        observable
            .observeOnMainObservable()
            .doOnSubscribe {
                loadingStartEvent.call()
            }.doFinally {
                loadingFinishEvent.call()
            }.subscribeBy({
                Timber.d(it)
                // restore the previous follow state on failure
                items[position] = coordinate.copy(following = isFollowed)
                errorEvent.call()
            }, {
                // A successful call is tracked together with the response's coordinates before the
                // coordinate id is published as a follow or unfollow success.
                trackingRepository.trackCoordinateItem(
                    coordinate,
                    ScreenType.STAFF,
                    isFollow,
                    it.coordinates
                )
                if (isFollow) {
                    followSuccessEvent.value = coordinate.id
                } else if (!isFollow) {
                    unfollowSuccessEvent.value = coordinate.id
                }
            })
            .addTo(disposables)
    }

    /**
     * Passes a clicked coordinate to coordinateClickEvent on the view model it was built with.
     */
    class CoordinateClickListener(
        private val model: StaffCoordinateViewModel
    ) : Callback<CoordinateData> {
        override fun onResult(item: CoordinateData) {
            model.coordinateClickEvent.value = item
        }
    }
}
