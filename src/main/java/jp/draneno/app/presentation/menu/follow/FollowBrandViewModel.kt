/*
 * Shows the followed brands read from brandRepository's stored items and lets each row flip its
 * follow state. The paging base calls getSource, passes the list to onPageLoaded, which swaps the
 * whole list into items, and load runs when the observed lifecycle reaches ON_CREATE. A row tap
 * picks follow or unfollow from its current flag. Each request fires refreshEvent on subscribe and
 * loadingFinishedEvent when it ends. On success it rewrites followRepository.displayBrand where it
 * matches, records tracking, swaps in an updated row and fires notifyChangedEvent, with
 * subscriptions kept in disposables.
 */
package jp.draneno.app.presentation.menu.follow

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import app.account.C21Repository
import app.account.FollowRepository
import app.account.TrackingRepository
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import brand.DisplayBrand
import app.callback.Callback
import app.callback.PagedViewModel
import com.pal.shopapp.R
import app.extension.observeOnMainObservable
import app.feed.ScreenType
import app.launch.SingleLiveEvent
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.model.BrandData

class FollowBrandViewModel(
    private val brandRepository: C21Repository,
    private val followRepository: FollowRepository,
    private val trackingRepository: TrackingRepository,
) : PagedViewModel<List<BrandData>>(), LifecycleObserver {

    val refreshEvent = SingleLiveEvent<Unit>()
    val loadingFinishedEvent = SingleLiveEvent<Unit>()
    val notifyChangedEvent = SingleLiveEvent<Unit>()

    val items = ObservableArrayList<BrandData>()
    /**
     * Every BrandData row uses item_follow_brand, and the Callback is bound as an extra so a tap
     * on a row arrives in onResult with that row's item.
     */
    val itemBinding: ItemBinding<BrandData> = ItemBinding
        .of<BrandData>(27, R.layout.item_follow_brand)
        .bindExtra(9, object : Callback<BrandData> {
            override fun onResult(item: BrandData) {
                // The row's current flag sets the direction: a row with following=true is
                // unfollowed, and one with false is followed.
                if (item.following!!) handleUnfollow(item) else handleFollow(item)
            }
        })

    private fun handleFollow(brand: BrandData) {
        val request = followRepository.followBrand(brand)
            .observeOnMainObservable()
            .doOnSubscribe { refreshEvent.call() }
            .doFinally { loadingFinishedEvent.call() }
        // A failure is only logged, so the row and displayBrand keep their old state.
        request.subscribeBy({ Timber.d(it) }) {
            brand.wrappedName?.let { wrappedName ->
                val displayBrand = followRepository.displayBrand
                // The shared displayBrand is replaced only when its string contains this brand's
                // wrapped name, and the replacement holds just this brand with the flag flipped
                // (following=false becomes true).
                if (wrappedName in displayBrand.string) {
                    val brands = listOf(brand.copy(following = !brand.following!!))
                    followRepository.displayBrand = DisplayBrand(wrappedName, brands)
                }
            }
            // trackItem
            trackingRepository.trackBrandItem(brand, ScreenType.FOLLOW_CONTENT, true, it.brands)
            updateFollowState(brand, true)
        }.addTo(disposables)
    }

    private fun handleUnfollow(brand: BrandData) {
        val request = followRepository.unfollowBrand(brand)
            .observeOnMainObservable()
            .doOnSubscribe { refreshEvent.call() }
            .doFinally { loadingFinishedEvent.call() }
        request.subscribeBy({ Timber.d(it) }) {
            brand.wrappedName?.let { wrappedName ->
                val displayBrand = followRepository.displayBrand
                if (wrappedName in displayBrand.string) {
                    val brands = listOf(brand.copy(following = !brand.following!!))
                    followRepository.displayBrand = DisplayBrand(wrappedName, brands)
                }
            }
            // trackItem
            trackingRepository.trackBrandItem(brand, ScreenType.FOLLOW_CONTENT, false, it.brands)
            updateFollowState(brand, false)
        }.addTo(disposables)
    }

    private fun updateFollowState(brand: BrandData, following: Boolean) {
        // The row is found by equality with the tapped item, so a row whose contents changed since
        // binding is not found and stays as it is, while notifyChangedEvent still fires.
        items.indexOf(brand).takeIf { it != -1 }?.let {
            items[it] = brand.copy(following = following)
        }
        notifyChangedEvent.call()
    }

    override fun getSource(): Single<List<BrandData>> {
        return brandRepository.fetchStoredItems()
    }

    /**
     * Each load replaces the list instead of appending, so a reload never shows duplicates.
     */
    override fun onPageLoaded(item: List<BrandData>) {
        items.clear()
        items.addAll(item)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        load()
    }
}
