/*
 * Loads one staff member's details, exposes them through staffObservable for data binding, and
 * turns clicks into one-shot events for the screen to observe. setStaffId must run before the
 * ON_CREATE callback, because onCreate calls refresh and getSource dereferences staffId with !!.
 * Each loaded page is stored and tracked. Follow toggles go through FollowRepository, bracketed by
 * loading events, and are also reported for the brand and shop. applyFollowStates lets follow
 * changes made elsewhere rewrite the flags on the stored staff, brand and shop.
 */
package jp.draneno.app.presentation.timeline.detail

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.account.FollowRepository
import app.account.ProductRepository2
import app.account.TrackingRepository
import app.feed.FeedItem
import app.feed.ScreenType
import analytics.screen.ScreenName
import app.callback.PagedViewModel
import app.model.BrandData
import app.model.FollowContents
import app.model.ShopData
import app.model.StaffData
import app.launch.SingleLiveEvent
import app.extension.observeOnMainObservable
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.core.Single

class StaffViewModel(
        private val repository: ProductRepository2,
        private val followRepository: FollowRepository,
        private val trackingRepository: TrackingRepository,
        private val trackingEnabled: Boolean?
) : PagedViewModel<StaffData>(), LifecycleObserver {

    /**
     * Null until setStaffId runs; getSource throws a NullPointerException while it is still null.
     */
    private var staffId: String? = null

    val brandEvent = SingleLiveEvent<BrandData>()
    val shopEvent = SingleLiveEvent<ShopData>()
    val nameEvent = SingleLiveEvent<String>()
    val dismissEvent = SingleLiveEvent<Unit>()
    val loadingStartEvent = SingleLiveEvent<Unit>()
    val loadingEndEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()
    val followMessageEvent = SingleLiveEvent<String>()
    val unfollowMessageEvent = SingleLiveEvent<String>()

    val staffObservable = ObservableField<StaffData>()

    override fun getSource(): Single<StaffData> {
        return repository.fetchCategory(staffId!!)
    }


    fun setStaffId(staffId: String?) {
        this.staffId = staffId
    }

    /**
     * Like onShopClick and onNameClick, this throws if no staff has loaded yet, because of !!; the
     * brand it emits can itself be null.
     */
    fun onBrandClick(view: View) {
        val staff = staffObservable.get()
        brandEvent.setValue(staff!!.brand)
    }

    fun onShopClick(view: View) {
        val staff = staffObservable.get()
        shopEvent.setValue(staff!!.shop)
    }

    fun onNameClick(view: View) {
        val staff = staffObservable.get()
        nameEvent.setValue(staff!!.nameKana)
    }

    fun onFollowClick(view: View) {
        val staff = staffObservable.get() ?: return
        // Target state: true when the staff is not currently followed, including when following is
        // null. Example: following = true gives value = false, so unfollowStaff runs and the
        // dismiss branch below is skipped.
        val value = staff.following != true
        val observable = if (value) {
            followRepository.followStaff(staff)
        } else {
            followRepository.unfollowStaff(staff)
        }
        // The loading start event fires on subscribe and the loading end event fires in doFinally,
        // so loading is ended after both success and error.
        val request = observable.observeOnMainObservable()
                .doOnSubscribe { loadingStartEvent.call() }
                .doFinally { loadingEndEvent.call() }
        request.subscribeBy(onError = { it: Throwable ->
            Timber.d(it)
            staffObservable.set(staff.copy(following = !value))
            errorEvent.call()
        }, onSuccess = { contents: FollowContents ->
            postMessage(staff.staffId, value)
            sendTracking(staff, value, contents)
            if (value) {
                // Following a staff also follows their brand and shop when those are not followed yet
                staff.brand?.takeIf { it.following == false }?.let {
                    // Only a brand whose following is exactly false is reported; null is skipped,
                    // and the same rule holds for the shop below.
                    postMessage(it.id, true)
                    sendTracking(it, true, contents)
                }
                staff.shop?.takeIf { it.following == false }?.let {
                    postMessage(it.shopId, true)

                    sendTracking(it, true, contents)
                }

                // Dismiss is signalled only after a follow, never after an unfollow.
                dismissEvent.call()
            }

        })
            .addTo(disposables)
    }

    private fun postMessage(id: String, value: Boolean) {
        // Picks the follow or unfollow event by the flag and emits the id on it; for example,
        // postMessage(shopId, true) goes to followMessageEvent.
        when (value) {
            true -> followMessageEvent
            false -> unfollowMessageEvent
        }.setValue(id)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        refresh()
    }

    override fun onPageLoaded(item: StaffData) {
        // A null trackingEnabled counts as off; trackStaffView below runs either way.
        if (trackingEnabled == true) {
            trackingRepository.trackTimelineDetail(DetailEvent.StaffSelected(staff = item))
        }
        staffObservable.set(item)
        trackStaffView(item)
    }

    private fun sendTracking(item: Any?, follow: Boolean, contents: FollowContents) {
        // Any other type, including null, is ignored; each branch passes the matching list from
        // FollowContents.
        when (item) {
            is BrandData -> {
                trackingRepository.trackBrandItem(item, ScreenType.STAFF, follow, contents.brands)
            }
            is ShopData -> {
                trackingRepository.trackShopItem(item, ScreenType.STAFF, follow, contents.shops)
            }
            is StaffData -> {
                trackingRepository.trackStaffItem(item, ScreenType.STAFF, follow, contents.staffs)
            }
        }
    }

    fun applyFollowStates(map: Map<String, Boolean>) {
        val brand = staffObservable.get()?.brand
        val shop = staffObservable.get()?.shop

        // Each id matches at most one branch: brand first, then shop, then the staff itself; ids
        // that match none are ignored. brand and shop are captured once before the loop, but each
        // update copies the current staffObservable value, so a map holding both the brand and
        // shop ids keeps both changes.
        map.forEach { (id, following) ->
            when {
                brand != null && id == brand.id -> {
                    updateBrandFollowed(brand, following)
                }
                shop != null && id == shop.shopId -> {
                    updateShopFollowed(shop, following)
                }
                id == staffObservable.get()?.staffId -> {
                    updateStaffFollowed(following)
                }
            }
        }
    }

    private fun updateStaffFollowed(following: Boolean) {
        // Leaves the stored staff alone when the flag already matches, so no new copy is set.
        staffObservable.get()?.takeIf { it.following != following }?.let {
            staffObservable.get()?.let { staff ->
                staffObservable.set(staff.copy(following = following))
            }
        }
    }

    private fun updateBrandFollowed(
            brand: BrandData,
            following: Boolean
    ) {
        // newBrand is the same brand object; only its copy with the new flag is written back into
        // the staff.
        brand.takeIf { it.following != following }?.let { newBrand ->
            staffObservable.get()?.let {
                staffObservable.set(it.copy(brand = newBrand.copy(following = following)))
            }
        }
    }

    private fun updateShopFollowed(
            shop: ShopData,
            following: Boolean
    ) {
        shop.takeIf { it.following != following }?.let { newShop ->
            staffObservable.get()?.let {
                staffObservable.set(it.copy(shop = newShop.copy(following = following)))
            }
        }
    }


    fun trackStaffView(staff: StaffData) {
        trackingRepository.trackScreen(FeedItem.StaffDetail(staff))
        trackingRepository.trackEventParam(ScreenName.スタッフ詳細, "StaffFragment")
    }
}
