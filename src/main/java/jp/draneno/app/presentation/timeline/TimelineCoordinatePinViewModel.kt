/*
 * Lists pinned coordinates by plugging follow-repository calls into the generic pin-list base
 * class. Fetching, pin and unpin requests, item wrapping and rollback of a failed change are all
 * supplied as overrides, and the base class decides when to call them.
 */
package jp.draneno.app.presentation.timeline

import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.pal.shopapp.BR
import com.pal.shopapp.R
import app.model.Coordinate
import app.model.CoordinateData
import app.model.FollowContents
import app.model.StaffData
import io.reactivex.rxjava3.core.Single
import app.account.TrackingRepository
import app.account.FollowRepository
class TimelineCoordinatePinViewModel(
    private val followRepository: FollowRepository,
    trackingRepository: TrackingRepository
) :
    C21CoordinatePinListViewModel<CoordinateData>(trackingRepository) {

    override fun load() {
        items.clear()

        super.load()
    }

    /**
     * Same rule as the timeline's version: per id, the first row with a different state is
     * replaced, and all other rows stay as they are.
     */
    fun updateFavorites(map: Map<String, Boolean>) {
        map.forEach { (key, following) ->
            val index = items.indexOfFirst {
                it.id == key && it.following != following
            }

            if (index != -1) {
                items[index] = items[index].copy(following = following)
            }
        }
    }

    override fun wrapItem(item: CoordinateData): PinItem<CoordinateData> {
        return PinItem.PinItemCoordinate(item)
    }

    override fun requestPin(item: PinItem<CoordinateData>): Single<FollowContents> {
        return followRepository.followCoordinate(item.value)
    }

    override fun requestUnpin(item: PinItem<CoordinateData>): Single<FollowContents> {
        return followRepository.unfollowCoordinate(item.value)
    }

    /**
     * Fixed pages of 30, with the offset taken from `loadedCount`. Example: after 60 items, the
     * next call asks for items 60 to 89.
     */
    override fun getSource(): Single<Coordinate> {
        return followRepository.fetchFollowStatus(30, loadedCount)
    }

    override val bindingConfig: ItemBinding<CoordinateData> get() = itemBinding

    override fun toSelectedPin(item: CoordinateData): StaffData? = item.staff

    /**
     * Writes `nextState` back at `index` as a fresh copy of the wrapped coordinate, replacing that
     * row.
     */
    override fun revertPinState(index: Int, item: PinItem<CoordinateData>, nextState: Boolean) {
        items[index] = item.value.copy(following = nextState)
    }

    private val itemBinding =
        ItemBinding.of<CoordinateData>(BR.item, R.layout.item_timeline_coordinate)
}
