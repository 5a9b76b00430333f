/*
 * Backs a shop's paged list of coordinates and lets each row be followed or unfollowed. getSource
 * loads pages for shopId, and itemBinding connects each row's taps to events or to
 * followCoordinate. followCoordinate calls the follow repository, raises loading events around the
 * request, then either tracks the change and emits the followed or unfollowed id, or restores the
 * row and emits errorEvent. updateFollowStates applies follow changes reported from outside to the
 * loaded items.
 */
package jp.draneno.app.presentation.timeline.detail

import android.view.View
import app.callback.Callback
import com.pal.shopapp.BR
import com.pal.shopapp.R
import app.extension.observeOnMainObservable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.draneno.app.presentation.common.C21CoordinateLoadableViewModel
import app.launch.SingleLiveEvent
import app.log.Logger
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.model.Coordinate
import app.model.CoordinateData
import app.model.StaffData
import app.account.TrackingRepository
import app.account.FollowRepository
import app.account.ProductRepository2
import app.feed.ScreenType

class ShopCoordinateViewModel(
    private val repository: ProductRepository2,
    private val followRepository: FollowRepository,
    private val trackingRepository: TrackingRepository
) : C21CoordinateLoadableViewModel<Coordinate>() {

    val shopClickEvent = SingleLiveEvent<StaffData>()

    val coordinateSelectedEvent = SingleLiveEvent<CoordinateData>()

    val loadingStartedEvent = SingleLiveEvent<Unit>()
    val loadingFinishedEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()

    val followedEvent = SingleLiveEvent<String>() // Follow coordinateId
    val unfollowedEvent = SingleLiveEvent<String>() // Unfollow coordinateId

    /**
     * Must be assigned before getSource runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shopId: String

    override fun getSource(): Single<Coordinate> {
        // Asks for 30 items for this shop, starting at the inherited offset.
        return repository.fetchNewestItems(shopId, 30, offset)
    }

    // String resource shown when there are no contents
    override val startIndex: Int get() {
        return R.string.empty_detail_contents
    }

    val itemBinding = ItemBinding.of<CoordinateData> { itemBinding, position, item ->
        itemBinding.set(BR.item, R.layout.item_timeline_detail_coordinate)
            .bindExtra(BR.listener, CoordinateSelectListener(this))
            .bindExtra(BR.listener2, View.OnClickListener {
                // Does nothing if the tapped item has no staff.
                item.staff?.let { shopClickEvent.value = it }
            })
            .bindExtra(BR.viewModel, View.OnClickListener {
                // position is the row's index at bind time and is later used to write back into
                // items.
                followCoordinate(position, item!!)
            })
    }

    /**
     * For each id-to-state entry, only the first item with that id and a different following value
     * is replaced. For example, {"a": true} updates item a if it is false but leaves it alone if
     * it is already true.
     */
    fun updateFollowStates(map: Map<String, Boolean>) {
        map.forEach { (key, value) ->
            val index = items.indexOfFirst { data ->
                data?.id == key && data.following != value
            }

            if (index != -1) {
                // following status changed
                val newValue = items[index].copy(
                    following = value
                )

                items[index] = newValue
            }
        }
    }

    private fun followCoordinate(position: Int, coordinate: CoordinateData) {
        // This is the target state: a null or false value means follow, and true means unfollow.
        val following = coordinate.following != true

        val observable = if (following) {
            followRepository.followCoordinate(coordinate)
        }else {
            followRepository.unfollowCoordinate(coordinate)
        }

        // doFinally fires on success, on error and on dispose, so loadingFinishedEvent always
        // pairs with loadingStartedEvent.
        observable.observeOnMainObservable()
            .doOnSubscribe { loadingStartedEvent.call() }
            .doFinally { loadingFinishedEvent.call() }
            .subscribeBy({
                Logger.d(it)
                // revert the item to its previous follow state
                items[position] = coordinate.copy(following = !following)
                errorEvent.call()
            }, { coordinates ->
                trackingRepository.trackCoordinateItem(
                    coordinate, ScreenType.SHOP, following, coordinates.coordinates
                )
                if (following) followedEvent.value = coordinate.id else unfollowedEvent.value = coordinate.id
            })
            .addTo(disposables)
    }

    /**
     * Passes a tapped row's item to coordinateSelectedEvent on the view model it holds.
     */
    class CoordinateSelectListener(private val viewModel: ShopCoordinateViewModel) :
        Callback<CoordinateData> {
        override fun onResult(item: CoordinateData) {
            viewModel.coordinateSelectedEvent.value = item
        }
    }
}
