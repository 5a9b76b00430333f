/*
 * Lists followed shops through C21ShopLoadableViewModel, fetching 30 at a time from an offset of
 * loadedCount. Each row binds two click listeners. A row click emits the shop on itemClickEvent,
 * and the follow button toggles that shop's state. A toggle fires loadingStartedEvent and
 * loadCompletedEvent around the request. On failure it restores the row and fires errorEvent. On
 * success it tracks the change and updates the rows, and a follow also tracks the shop's brand and
 * fires followChangedEvent.
 */
package jp.draneno.app.presentation.menu.follow

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import app.account.FollowRepository
import app.account.TrackingRepository
import android.view.View
import com.pal.shopapp.R
import app.extension.observeOnMainObservable
import app.feed.ScreenType
import jp.draneno.app.presentation.common.C21ShopLoadableViewModel
import app.launch.SingleLiveEvent
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.model.FollowContents
import app.model.ShopData
import app.model.ShopResponse

class FollowShopViewModel(
    private val followRepository: FollowRepository,
    private val trackingRepository: TrackingRepository
) : C21ShopLoadableViewModel<ShopResponse>() {

    val itemClickEvent = SingleLiveEvent<ShopData>()
    val followChangedEvent = SingleLiveEvent<Unit>()
    val itemsChangedEvent = SingleLiveEvent<Unit>()
    val loadingStartedEvent = SingleLiveEvent<Unit>()
    val loadCompletedEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()

    val itemBinding: ItemBinding<ShopData> = ItemBinding.of<ShopData> { binding, position, item ->
        bindItem(binding, position, item)
    }

    /**
     * The base reads this as the message to show, here the empty-follow-shop string.
     */
    override val errorCode: Int
        get() = emptyMessageResId

    override fun getSource(): Single<ShopResponse> {
        // The offset grows with loadedCount, so after 30 shops have loaded the next request asks
        // from offset 30.
        return followRepository.fetchShopList(limit = 30, offset = loadedCount)
    }

    override fun onPageLoaded(item: ShopResponse) {
        // Clears items before the base handles the page, so the list holds only the latest
        // response's shops.
        items.clear()
        super.onPageLoaded(item)
    }

    private fun bindItem(binding: ItemBinding<*>, position: Int, item: ShopData) {
        // Both listeners keep the item and position from bind time, which handleFollowToggle later
        // uses to write the row.
        binding.set(27, R.layout.item_follow_shop)
            .bindExtra(29, View.OnClickListener { onItemClick(item, it) })
            .bindExtra(30, View.OnClickListener { onFollowClick(position, item, it) })
    }

    private fun onItemClick(item: ShopData, itemView: View) {
        itemClickEvent.value = item
    }

    private fun onFollowClick(position: Int, item: ShopData, itemView: View) {
        handleFollowToggle(position, item)
    }

    private fun handleFollowToggle(position: Int, shop: ShopData) {
        // A null flag counts as not following, so tapping such a shop follows it.
        val follow = shop.following != true
        // Picks followShop when following, otherwise unfollowShop, so one pipeline serves both
        // directions.
        val task = shop.takeIf { follow }?.let { followRepository::followShop }
            ?: followRepository::unfollowShop
        val request = task(shop).observeOnMainObservable()
            .doOnSubscribe { loadingStartedEvent.call() }
            .doFinally { loadCompletedEvent.call() }
        request.subscribeBy({
            Timber.d(it)
            // rollback
            items[position] = shop.copy(following = !follow)
            errorEvent.call()
        }, {
            // trackItem
            trackingRepository.trackShopItem(shop, ScreenType.FOLLOW_CONTENT, follow, it.shops)
            applyFollowStates(mapOf(shop.shopId to follow))
            if (follow) {
                trackShopFollow(shop, it)
                followChangedEvent.call()
            }
        }).addTo(disposables)
    }

    private fun applyFollowStates(followIds: Map<String, Boolean>) {
        // Only the first row with this id whose flag differs is rewritten. Rows already matching
        // are left alone, and itemsChangedEvent fires in either case.
        followIds.forEach { (shopId, following) ->
            items.indexOfFirst { it.shopId == shopId && it.following != following }
                .takeIf { it != -1 }?.let { index ->
                    val shop = items[index]
                    items[index] = shop.copy(following = following)
                }
        }
        itemsChangedEvent.call()
    }

    private fun trackShopFollow(shop: ShopData, response: FollowContents) {
        // The brand is tracked as followed only when its flag is false. A null brand, or a brand
        // already followed or with an unknown state, is skipped.
        shop.brand?.takeIf { it.following == false }?.let {
            trackingRepository.trackBrandItem(it, ScreenType.FOLLOW_CONTENT, true, response.brands)
        }
    }

    private val emptyMessageResId: Int = R.string.empty_follow_shop

}
