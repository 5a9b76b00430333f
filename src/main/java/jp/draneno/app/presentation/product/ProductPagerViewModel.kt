/*
 * Drives a five-tab product pager in which tabs 0–4 are new, popular, recommend, history and pin.
 * Selecting or refreshing a tab records analytics for that position and switches which tabs and
 * what loading state are shown, while the tab index lives in the inherited tabType. User actions
 * become one-shot events for the screen to observe: a search parameter built from the inherited
 * selectedItem, a brand choice, share or copy links, sort resets and reload signals. The two
 * display toggles write straight to UserPreference, and their getters read it back, so the
 * preference holds that state rather than this object.
 */
package jp.draneno.app.presentation.product

import android.content.Context
import androidx.databinding.ObservableField
import app.account.AnalyticsTracker
import app.account.BrandRepository
import app.account.FollowRepository
import app.cart.ItemLink
import app.feed.ListTab
import app.filter.ColorDisplayMode
import app.filter.SortOrder
import app.launch.SingleLiveEvent
import app.model.cart.Item
import app.params.ProductSearchParams
import app.search.ShopLocationFinder
import analytics.screen.ScreenName
import brand.DisplayBrand
import app.data.GoogleAnalytics
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.common.BrandLoadablePagerViewModel

class ProductPagerViewModel(
        private val trackingRepository: AnalyticsTracker,
        private val googleAnalytics: GoogleAnalytics,
        private val locationManager: ShopLocationFinder,
        private val followRepository: FollowRepository,
        brandRepository: BrandRepository
) : BrandLoadablePagerViewModel(trackingRepository, followRepository, brandRepository) {

    val keyword = SingleLiveEvent<String>()

    val navigation = SingleLiveEvent<ItemLink>()
    val brandSelected = SingleLiveEvent<DisplayBrand>()
    val searchParam = SingleLiveEvent<ProductSearchParams>()
    val reloadEvent = SingleLiveEvent<Unit>()

    val pinTabVisible = SingleLiveEvent<Boolean>()
    val historyTabVisible = SingleLiveEvent<Boolean>()
    val recommendTabVisible = SingleLiveEvent<Boolean>()
    val popularTabVisible = SingleLiveEvent<Boolean>()

    val newSort = SingleLiveEvent<SortOrder>()
    val popularSort = SingleLiveEvent<SortOrder>()
    val recommendSort = SingleLiveEvent<SortOrder>()
    /**
     * These bound fields hold the current sort for each tab, and selectTab and onCreate reset them
     * to each tab's default.
     */
    val newSortType = ObservableField(SortOrder.NEW)
    val popularSortType = ObservableField(SortOrder.POPULAR)
    val recommendSortType = ObservableField(SortOrder.RECOMMEND)
    val favoriteRefreshEvent = SingleLiveEvent<Unit>() //リフレッシュイベント
    /**
     * submitSearch reads this value, and toggleHistoryOnly fires it without passing a value.
     */
    val itemTypeState = SingleLiveEvent<ColorDisplayMode>()


    /**
     * Positions 0–2 turn loading on and show the pin, history and popular tabs, hiding recommend
     * only on 2. Positions 3 and 4 turn loading off and hide everything except popular, which
     * stays shown on 3 only. Any other position changes nothing.
     */
    private fun updateTabVisibility(position: Int) {
        when (position) {
            0, 1, 2 -> {
                loading.value = true
                pinTabVisible.value = true
                historyTabVisible.value = true
                recommendTabVisible.value = position != 2
                popularTabVisible.value = true
            }
            3, 4 -> {
                loading.value = false
                pinTabVisible.value = false
                historyTabVisible.value = false
                recommendTabVisible.value = false
                popularTabVisible.value = position != 4
            }
        }
    }

    /**
     * Does nothing until selectedItem has a value, and the color mode falls back to REPRESENTATIVE
     * when itemTypeState has no value.
     */
    fun submitSearch() {
        val item = selectedItem.value ?: return
        val param = ProductSearchParams(
                brands = item.brand,
                displayColorType = if (itemTypeState.value == null){ColorDisplayMode.REPRESENTATIVE}else{itemTypeState.value!!},
        )

        searchParam.value = param
    }

    /**
     * Re-emits the inherited selectedItem as a brand choice, and skips when none is set.
     */
    fun selectBrand() {
        val item = selectedItem.value ?: return

        brandSelected.value = item
    }

    /**
     * アイテムの共有
     * ItemUrl（アイテム詳細画面のURL）、ManEntryCode（管理番号）からアイテムのURLスキームを取得
     * @param context Context
     * @param item Item
     */
    fun prepareItemShare(context: Context, item: Item) {
        // Share and copy differ only in which GoogleAnalytics URL builder wraps the item path and
        // manEntrCd, and both hand the resulting link to navigation.
        val url= item.getItemUrl(context)
        val itemUrl = googleAnalytics.createShareUrl(itemPath = url, itemId = item.manEntrCd)
        val link = ItemLink.fromItem(item, context,itemUrl)
        navigation.value = link
    }

    fun prepareItemCopy(context: Context, item: Item) {
        val url= item.getItemUrl(context)
        val itemUrl = googleAnalytics.createCopyUrl(itemPath = url, itemId = item.manEntrCd)
        val link = ItemLink.fromItem(item, context,itemUrl)
        navigation.value = link
    }

    /**
     * Stores tabType first, then tracks the view and updates visibility. Tabs 0–2 then get their
     * sort reset to the default, both in the bound field and as an event, while tabs 3 and 4 get
     * no sort reset.
     */
    fun selectTab(position: Int) {
        tabType.set(position)

        trackTabView(position)
        updateTabVisibility(position)

        when (position) {
            0 -> {
                newSortType.set(SortOrder.NEW)
                newSort.value = SortOrder.NEW
            }
            1 -> {
                popularSortType.set(SortOrder.POPULAR)
                popularSort.value = SortOrder.POPULAR
            }
            2 -> {
                recommendSortType.set(SortOrder.RECOMMEND)
                recommendSort.value = SortOrder.RECOMMEND
            }
        }
    }

    /**
     * Repeats the tracking and visibility steps of selectTab but leaves tabType and all sort state
     * untouched.
     */
    fun refreshTab(position: Int) {
        trackTabView(position)
        updateTabVisibility(position)
    }

    /**
     * Only tab 0 reports the real location setting; every other position reports the permission as
     * false.
     */
    fun updateLocationState(position: Int) {
        when (position) {
            0 -> trackingRepository.trackPermission(locationManager.isLocationEnabled())
            else -> trackingRepository.trackPermission(false)
        }
    }

    /**
     * Tabs 0–2 log the brand list screen together with the followed display brand, while tabs 3
     * and 4 log a plain list screen. Each position also sends its screen name with a fragment
     * label.
     */
    fun trackTabView(position: Int) {
        when (position) {
            0 -> {
                trackingRepository.trackBrandListScreen(ListTab.ITEM_NEW, followRepository.displayBrand)
                trackingRepository.trackEventParam(ScreenName.アイテム_新着,"ProductNewFragment")
            }
            1 -> {
                trackingRepository.trackBrandListScreen(ListTab.ITEM_POPULAR, followRepository.displayBrand)
                trackingRepository.trackEventParam(ScreenName.アイテム_人気,"ProductPopularFragment")
            }
            2 -> {
                trackingRepository.trackBrandListScreen(ListTab.ITEM_RECOMMEND, followRepository.displayBrand)
                trackingRepository.trackEventParam(ScreenName.アイテム_おすすめ,"ProductRecommendFragment")
            }
            3 -> {
                trackingRepository.trackListScreen(ListTab.ITEM_BROWSING_HISTORY)
                trackingRepository.trackEventParam(ScreenName.アイテム_閲覧履歴,"ProductHistoryFragment")
            }
            4 -> {
                trackingRepository.trackListScreen(ListTab.ITEM_PIN)
                trackingRepository.trackEventParam(ScreenName.アイテム_お気に入り,"ProductPinFragment")
            }
        }
    }

    /**
     * refresh2 comes from the base class, after which the three sort fields are reset to their
     * defaults.
     */
    fun onCreate() {
        refresh2()
        newSortType.set(SortOrder.NEW)
        popularSortType.set(SortOrder.POPULAR)
        recommendSortType.set(SortOrder.RECOMMEND)
    }

    /**
     * Enabling stores 3 columns and disabling stores 2, and isFavoriteOnly is true exactly when
     * the stored value is 3. Only tabs 0–3 pick a screen name for the rank tracking call.
     */
    fun toggleFavoriteOnly(enable: Boolean) {
        UserPreference.columnNum = if (enable) 3 else 2
        var screen = ""
        when(tabType.get()){
            0 -> screen = ScreenName.アイテム_新着.screenName
            1 -> screen = ScreenName.アイテム_人気.screenName
            2 -> screen = ScreenName.アイテム_おすすめ.screenName
            3 -> screen = ScreenName.アイテム_閲覧履歴.screenName
        }

        trackingRepository.trackRankScreen(screen!!)
        trackingRepository.trackViewRank("item")
        favoriteRefreshEvent.call()
    }

    val isFavoriteOnly: Boolean
        get() = UserPreference.columnNum == 3

    /**
     * Stores the flag in UserPreference, tracks a card view using the screen names of tabs 0–2,
     * and then fires itemTypeState.
     */
    fun toggleHistoryOnly(enable: Boolean) {
        UserPreference.displayColorType = enable

        var screen = ""
        when(tabType.get()){
            0 -> screen = ScreenName.アイテム_新着.screenName
            1 -> screen = ScreenName.アイテム_人気.screenName
            2 -> screen = ScreenName.アイテム_おすすめ.screenName
        }
        trackingRepository.trackCardScreen(screen!!)
        trackingRepository.trackViewCard("item")

        itemTypeState.call()
    }

    val isHistoryOnly: Boolean
        get() = UserPreference.displayColorType


    fun notifyReload() {
        reloadEvent.call()
    }

    /**
     * Only records the sort choice for analytics; no sort field or event changes here.
     */
    fun sortBy(type: SortOrder) {
        trackingRepository.trackViewSort("item", type)
    }
}
