/*
 * Loads one coordinate through the paging base class and exposes it to data-binding views as
 * observable fields plus one-shot events that the screen consumes. setCoordinateId must run before
 * the first load, because getSource reads the id and the first load is started from the ON_CREATE
 * lifecycle hook. Each loaded page replaces the held coordinate, refreshes the tag list and
 * re-sends screen tracking. Image, product and tag clicks, page moves and follow toggles turn into
 * events. The follow toggle also updates the held coordinate's following flag when the request
 * fails, and updateLikeStatus applies like states that come from elsewhere.
 */
package jp.draneno.app.presentation.timeline.detail

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import analytics.screen.ScreenName
import app.account.FollowRepository
import app.account.ProductRepository2
import app.account.TrackingRepository
import app.data.GoogleAnalytics
import app.callback.Callback
import app.callback.PagedViewModel
import app.cart.ItemLink
import app.cart.ThumbnailInfo
import app.extension.observeOnMainObservable
import app.feed.FeedItem
import app.feed.ScreenType
import app.launch.SingleLiveEvent
import com.pal.shopapp.R
import app.model.CoordinateData
import app.model.CoordinateProduct
import app.model.StaffData
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.core.Single
import me.tatarka.bindingcollectionadapter2.ItemBinding

class CoordinateViewModel(
        private val repository: ProductRepository2,
        private val followRepository: FollowRepository,
        private val trackingRepository: TrackingRepository,
        private val googleAnalytics: GoogleAnalytics
) : PagedViewModel<CoordinateData>(), LifecycleObserver {

    private var coordinateId: String? = null

    fun setCoordinateId(id: String?) {
        coordinateId = id
    }

    /**
     * The id is force-unwrapped here, so subscribing before setCoordinateId has stored a non-null
     * id throws instead of producing a failed Single.
     */
    override fun getSource(): Single<CoordinateData> {
        return repository.fetchItemSet(coordinateId!!)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        trackCoordinateView()
        refresh()
    }

    fun trackCoordinateView() {
        coordinate.get()?.let { trackingRepository.trackScreen(FeedItem.CoordinateDetail(it)) }
    }

    fun trackScreen() {
        trackingRepository.trackEventParam(ScreenName.コーディネート詳細, "CoordinateFragment")
    }

    val tagEvent = SingleLiveEvent<StaffData>()
    val productEvent = SingleLiveEvent<ItemLink>()
    val errorMessage = SingleLiveEvent<String>()
    val tagSelected = SingleLiveEvent<String>()

    private val pageEvent = SingleLiveEvent<Int>()

    /**
     * Read-only view of pageEvent, so outside code can observe page requests but cannot post them.
     */
    val pageIndex2: SingleLiveEvent<Int>
        get() = pageEvent

    val imageEvent = SingleLiveEvent<ThumbnailInfo>()
    val loadingStart = SingleLiveEvent<Unit>()
    val loadingEnd = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()

    val likeEvent = SingleLiveEvent<String>()
    val unlikeEvent = SingleLiveEvent<String>()

    val coordinate = ObservableField<CoordinateData>()
    /**
     * The current page is stored only by selectPage; nextPage, previousPage and imageBinding's
     * click handler read it from here.
     */
    val pageCount = ObservableInt(0)

    fun resetPage() {
        pageEvent.value = 0
    }

    fun nextPage() {
        // The page is counted from the stored pageCount, not from the last emitted event. With
        // pageCount at 2 this emits 3, and repeated calls keep emitting 3 until selectPage stores
        // a new value.
        pageEvent.value = pageCount.get() + 1
    }

    fun previousPage() {
        // There is no upper bound, but page 0 is the floor. With pageCount 0 nothing is emitted;
        // with pageCount 2 this emits 1.
        if (pageCount.get() == 0) return
        pageEvent.value = pageCount.get() - 1
    }

    fun goToPage(page: Int) {
        pageEvent.value = page
    }

    val imageBinding: ItemBinding<String> = ItemBinding.of<String>(27, R.layout.item_coordinate_image)
            .bindExtra(9, object : Callback<String> {
                override fun onResult(item: String) {
                    // The clicked URL is ignored. The event carries every thumbnail of the held
                    // coordinate and the current page, and the click does nothing if no coordinate
                    // is loaded yet.
                    val item = coordinate.get() ?: return
                    this@CoordinateViewModel.imageEvent.value = ThumbnailInfo(pageCount.get(), item.getThumbnailUrls())
                }
            })

    val productBinding: ItemBinding<CoordinateProduct> = ItemBinding.of<CoordinateProduct>(27, R.layout.item_coordinate_product)
            .bindExtra(9, object : Callback<CoordinateProduct> {
                override fun onResult(item: CoordinateProduct) {
                    val label = googleAnalytics.getCoordinateUrl(item.goodsIcnImg, item.manEntrCd)
                    val itemLink = ItemLink.fromProduct(item, label)
                    // When no link can be built from the product, the analytics label is sent as
                    // the error message instead.
                    if (itemLink == null) {
                        errorMessage.value = label
                    } else {
                        productEvent.value = itemLink
                    }
                }
            })

    val tagBinding: ItemBinding<String> = ItemBinding.of<String>(27, R.layout.item_coordinate_tag)
            .bindExtra(9, object : Callback<String> {
                override fun onResult(item: String) {
                    tagSelected.value = item
                }
            })

    // Follows the coordinate when it is not followed yet, otherwise unfollows it;
    // on error the following flag is put back.
    fun toggleFollow(view: View) {
        val coordinate = coordinate.get() ?: return
        // A following flag of null counts as not following, so the call follows.
        val beFollowing = coordinate.following != true
        val single = when (beFollowing) {
            true -> followRepository.followCoordinate(coordinate)
            false -> followRepository.unfollowCoordinate(coordinate)
        }.observeOnMainObservable()
                .doOnSubscribe { loadingStart.call() }
                .doFinally { loadingEnd.call() }
        single.subscribeBy(onError = {
            Timber.d(it)
            this@CoordinateViewModel.coordinate.set(coordinate.copy(following = !beFollowing))
            errorEvent.call()
        }, onSuccess = {
            trackingRepository.trackCoordinateItem(coordinate, ScreenType.COORDINATE, beFollowing, it.coordinates)
            when (beFollowing) {
                true -> likeEvent.value = coordinate.id
                false -> unlikeEvent.value = coordinate.id
            }
        })
            .addTo(disposables)
    }

    fun openTagSearch(view: View) {
        val item = coordinate.get() ?: return
        item.staff?.let { tagEvent.value = it }
    }

    /**
     * Unlike goToPage, this also stores the page, which moves the base that nextPage and
     * previousPage count from.
     */
    fun selectPage(page: Int) {
        pageEvent.value = page
        pageCount.set(page)
    }

    override fun onPageLoaded(item: CoordinateData) {
        // The stored copy has its products replaced by the repository's sorted entries. tagList
        // is read from the item as received, not from that copy.
        coordinate.set(item.copy(products = repository.sortEntries(item)))
        tagList.value = item.getImageUrls()
        trackCoordinateView()
    }

    val tagList = SingleLiveEvent<List<String>>()

    fun updateLikeStatus(map: Map<String, Boolean>) {
        val value = coordinate.get() ?: return
        // Entries for other coordinates are ignored, and nothing changes when the held coordinate
        // has no entry in the map.
        val like = map[value.id] ?: return
        coordinate.set(value.copy(following = like))
    }
}
