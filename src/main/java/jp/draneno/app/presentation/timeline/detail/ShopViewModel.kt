/*
 * Loads a shop and its staff list for a detail screen, exposes them as data-binding observables,
 * and turns taps into one-shot events for the view. Loading is driven by PagedViewModel: the
 * ON_CREATE lifecycle callback calls load, which fetches through getSource and hands the resulting
 * pair to onPageLoaded, so resourceId must be set first. Follow and unfollow requests for the shop
 * or a staff member show and hide a loading event around the call. On success they post messages
 * and tracking, and on failure they write the earlier follow state back. applyFollowStates pushes
 * externally known follow states into the shop, its brand and the matching staff entries.
 */
package jp.draneno.app.presentation.timeline.detail

import android.view.View
import analytics.screen.ScreenName
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.account.TrackingRepository
import app.account.FollowRepository
import app.account.ProductRepository2
import app.callback.PagedViewModel
import app.extension.observeOnMainObservable
import app.feed.FeedItem
import app.feed.ScreenType
import app.launch.SingleLiveEvent
import app.model.BrandData
import app.model.FollowContents
import app.model.ShopData
import app.model.StaffData
import com.pal.shopapp.R
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.core.Single
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.log.Logger
class ShopViewModel(
    private val timelineRepository: ProductRepository2,
    private val followRepository: FollowRepository,
    private val trackingRepository: TrackingRepository,
    private val isLoggedIn: Boolean?
) : PagedViewModel<Pair<ShopData, List<StaffData>>>(), LifecycleObserver {

    /**
     * Must be assigned before the ON_CREATE callback runs, because getSource reads it and reading
     * a lateinit property before assignment throws.
     */
    lateinit var resourceId: String

    val successMessage = SingleLiveEvent<String?>()
    val errorMessage = SingleLiveEvent<String?>()

    val shop = ObservableField<ShopData>()
    val staffList = ObservableArrayList<StaffData>()
    /**
     * Each staff row gets the staff layout, a selection listener, and a follow listener that
     * captures the row's position for toggleStaffFollow.
     */
    val staffItemBinding = ItemBinding.of<StaffData> { binding, position, _ ->
        binding
            .set(27, R.layout.item_staff)
            .bindExtra(
                29,
                ItemSelectListener(this)
            )
            .bindExtra(30, FavoriteClickListener(this, position))
    }
    val staffSelectEvent = SingleLiveEvent<StaffData>()
    val telephoneEvent = SingleLiveEvent<String>()
    val mapEvent = SingleLiveEvent<String>()
    val lineIdEvent = SingleLiveEvent<String>()
    val followedEvent = SingleLiveEvent<Unit>()

    val showLoadingEvent = SingleLiveEvent<Unit>()
    val hideLoadingEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()

    // Follow results go to successMessage, unfollow results to errorMessage
    private fun postFollowMessage(name: String?, isFollow: Boolean) {
        if (isFollow) {
            successMessage.post(name)
        } else {
            errorMessage.post(name)
        }
    }

    internal fun toggleStaffFollow(position: Int, staffData: StaffData) {
        // A null or false following flag counts as not following, so the tap follows; only true
        // leads to an unfollow.
        val follow = staffData.following != true
        val stream = if (follow) followRepository.followStaff(staffData) else followRepository.unfollowStaff(staffData)
        stream
            .observeOnMainObservable()
            .doOnSubscribe { showLoadingEvent.call() }
            .doFinally { hideLoadingEvent.call() }
            .subscribeBy(
                {
                    Logger.logError(it)
                    // !follow is the state before the tap, with null read as false. For example, a
                    // staff with following = true gives follow = false, so the row is written back
                    // as true.
                    staffList[position] = staffData.copy(following = !follow)
                    errorEvent.call()
                },
                {
                    postFollowMessage(staffData.staffId, follow)
                    updateFollowStatus(staffData, follow, it)
                    // Only a follow adds the brand and shop messages and tracking and fires
                    // followedEvent; an unfollow stops after the staff's own message and tracking.
                    if (follow) {
                        // Following a staff also follows the brand and shop it belongs to
                        staffData.brand
                            ?.takeIf { brand -> brand.following == false }
                            ?.let { brand ->
                                postFollowMessage(brand.id, true)
                                updateFollowStatus(brand, true, it)
                            }
                        // A brand or shop is included only when its following flag is exactly
                        // false; a null or true flag skips it.
                        staffData.shop
                            ?.takeIf { s -> s.following == false }
                            ?.let { s ->
                                postFollowMessage(s.shopId, true)
                                updateFollowStatus(s, true, it)
                            }
                        followedEvent.call()
                    }
                }
            )
            .addTo(disposables)
    }

    override fun getSource(): Single<Pair<ShopData, List<StaffData>>> {
        // Fetches the shop and its staff as one pair for the paged loader, keyed by resourceId.
        return timelineRepository.fetchProductWithVariants(resourceId)
    }

    override fun onPageLoaded(item: Pair<ShopData, List<StaffData>>) {
        // A null isLoggedIn is treated like false, so the selection is tracked only when the user
        // is known to be logged in.
        if (isLoggedIn == true) {
            trackingRepository.trackTimelineDetail(DetailEvent.ShopSelected(item.first))
        }
        // Clearing first makes each page load replace the staff list instead of appending to it.
        staffList.clear()
        shop.set(item.first)
        staffList.addAll(item.second)

        trackShopDetail(item.first)
    }

    // Applies follow states keyed by brand, shop or staff id
    fun applyFollowStates(stateMap: Map<String, Boolean>) {
        // The shop and brand are read once before the loop, so every key is matched against the
        // state from before any update in this call.
        val shopData = shop.get()
        val brandData = shopData?.brand

        for ((id, isFollowing) in stateMap) {
            // Branches are tried in order, so an id equal to both the brand id and the shop id
            // updates only the brand; ids that match nothing are ignored.
            when {
                brandData != null && id == brandData.id -> {
                    updateBrandFollow(brandData, isFollowing)
                }
                shopData != null && id == shopData.shopId -> {
                    updateShopFollow(shopData, isFollowing)
                }
                staffList.any { it.staffId == id } -> {
                    updateStaffFollow(id, isFollowing)
                }
            }
        }
    }

    private fun updateBrandFollow(brand: BrandData, follow: Boolean) {
        // Skips the work when nothing changes; a null following flag differs from both true and
        // false, so it is always replaced.
        if (brand.following == follow) return
        val newBrand = brand.copy(following = follow)
        shop.get()?.let { current ->
            shop.set(current.copy(brand = newBrand))
        }
        // Staff entries carrying the same brand id get the new brand too; assigning by index lets
        // the observable list notify the bound rows.
        for ((index, staff) in staffList.withIndex()) {
            if (staff.brand?.id == brand.id) {
                staffList[index] = staff.copy(brand = newBrand)
            }
        }
    }

    private fun updateShopFollow(shopData: ShopData, follow: Boolean) {
        if (shopData.following == follow) return
        val newShop = shopData.copy(following = follow)
        // Copying the current shop rather than the parameter keeps a brand already replaced
        // earlier in the same applyFollowStates pass.
        shop.get()?.let { current ->
            shop.set(current.copy(following = follow))
        }
        for ((index, staff) in staffList.withIndex()) {
            if (staff.shop?.shopId == shopData.shopId) {
                staffList[index] = staff.copy(shop = newShop)
            }
        }
    }

    private fun updateStaffFollow(staffId: String, follow: Boolean) {
        // Only the first entry with this id whose flag differs is changed, so a call that finds
        // the staff already in the wanted state does nothing.
        val index = staffList.indexOfFirst { it.staffId == staffId && (it.following != follow) }
        if (index != -1) {
            val staff = staffList[index]
            staffList[index] = staff.copy(following = follow)
        }
    }

    private fun updateFollowStatus(followable: Any, follow: Boolean, follows: FollowContents) {
        // Each type is tracked with its matching list from the follow response; any other type
        // falls through without tracking.
        when (followable) {
            is StaffData -> trackingRepository.trackStaffItem(followable, ScreenType.SHOP, follow, follows.staffs)
            is ShopData -> trackingRepository.trackShopItem(followable, ScreenType.SHOP, follow, follows.shops)
            is BrandData -> trackingRepository.trackBrandItem(followable, ScreenType.SHOP, follow, follows.brands)
        }
    }

    private fun trackShopDetail(shopData: ShopData) {
        // Records the screen view for the shop detail feed item, then a screen event naming this
        // screen.
        val feedItem = FeedItem.ShopDetail(shopData)
        trackingRepository.trackScreen(feedItem)
        trackingRepository.trackEventParam(ScreenName.ショップ詳細, "ShopFragment")
    }

    // Turns a seven-digit postal code into the "〒123-4567" form
    fun formatPostalCode(s: String?): String {
        // Only an exact run of seven digits is rewritten: "1234567" becomes "〒123-4567",
        // "123-4567" comes back unchanged, and null gives an empty string.
        return s?.replace(Regex("^([0-9]{3})([0-9]{4})$"), "〒" + "$1-" + "$2") ?: ""
    }

    fun onLineIdClick(view: View) {
        lineIdEvent.post(shop.get()?.lineId!!)
    }

    fun onTelClick(view: View) {
        // Posts a tel: URI built from the loaded shop's number for the view to handle.
        telephoneEvent.post("tel:" + shop.get()!!.tel)
    }

    fun onMapClick(view: View) {
        val shopData = shop.get()
        // Builds a geo URI that searches for the coordinates with the shop name as label, e.g.
        // 35.6, 139.7 and name A give geo:0,0?q=35.6,139.7(A).
        mapEvent.post("geo:0,0?q=" + shopData?.latitude + "," + shopData?.longitude + "(" + shopData?.shopName + ")")
    }

    fun isNonZero(d1: Double?): Boolean {
        // Returns false both for a missing value and for exactly zero.
        return d1 != null && d1 != 0.0
    }

    fun onFollowClicked(view: View) {
        // A tap before a shop has loaded does nothing.
        val shopData = shop.get() ?: return
        val follow = shopData.following != true
        val stream = if (follow) followRepository.followShop(shopData) else followRepository.unfollowShop(shopData)
        stream
            .observeOnMainObservable()
            .doOnSubscribe { showLoadingEvent.call() }
            .doFinally { hideLoadingEvent.call() }
            .subscribeBy({ error ->
                Logger.logError(error)
                // Writes back the shop as it was before the tap, with a null flag read as false,
                // then signals the error.
                shop.set(shopData.copy(following = !follow))
                errorEvent.call()
            }, { follows ->
                postFollowMessage(shopData.shopId, follow)
                updateFollowStatus(shopData, follow, follows)
                if (follow) {
                    val brand = shopData.brand
                    // On a shop follow only its brand is added, and only when the brand's flag is
                    // exactly false.
                    if (brand != null && brand.following == false) {
                        postFollowMessage(brand.id, true)
                        updateFollowStatus(brand, true, follows)
                    }
                    followedEvent.call()
                }
            })
            .addTo(disposables)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
       // Once this view model is registered as a lifecycle observer, the first load starts when
       // the owner reaches ON_CREATE.
       load()
    }
}
