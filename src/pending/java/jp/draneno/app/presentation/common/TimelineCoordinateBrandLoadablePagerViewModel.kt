package jp.draneno.app.presentation.common

import analytics.screen.ScreenName
import androidx.databinding.k_2
import androidx.lifecycle.m_2
import app.account.AnalyticsTracker
import app.account.BrandRepository
import app.account.FollowRepository
import app.callback.Callback
import app.callback.PagedViewModel
import app.feed.ListTab
import app.model.BrandData
import brand.DisplayBrand
import com.pal.shopapp.R
import vh.g_2

/**
 * Brand filter for the coordinate timeline. Loaded brands are split into followed and not-followed
 * lists, and the selection is kept in followRepository.displayBrand.
 */
class TimelineCoordinateBrandLoadablePagerViewModel(private val trackingRepository: AnalyticsTracker, private val followRepository: FollowRepository, private val brandRepository: BrandRepository) : PagedViewModel<List<BrandData>>(), m_2 {
    val loadEvent: app.launch.SingleLiveEvent<Unit> = app.launch.SingleLiveEvent()
    val selectedIndex: app.launch.SingleLiveEvent<Int> = app.launch.SingleLiveEvent()
    val tabType: androidx.databinding.m_2<Int> = androidx.databinding.m_2(2)
    val loadingVisible: androidx.lifecycle.u_2<Boolean> = androidx.lifecycle.u_2(true)
    val selectedItem: app.launch.SingleLiveEvent<DisplayBrand> = app.launch.SingleLiveEvent()
    val followItem: app.launch.SingleLiveEvent<DisplayBrand> = app.launch.SingleLiveEvent()
    val likeItem: app.launch.SingleLiveEvent<DisplayBrand> = app.launch.SingleLiveEvent()
    val shareItem: app.launch.SingleLiveEvent<DisplayBrand> = app.launch.SingleLiveEvent()
    val hideLoadingEvent: app.launch.SingleLiveEvent<Unit> = app.launch.SingleLiveEvent()
    val hideEmptyEvent: app.launch.SingleLiveEvent<Unit> = app.launch.SingleLiveEvent()
    val hideErrorEvent: app.launch.SingleLiveEvent<Unit> = app.launch.SingleLiveEvent()
    val navigating: androidx.lifecycle.u_2<Boolean> = androidx.lifecycle.u_2(false)

    private var brandList: List<BrandData> = kotlin.collections.emptyList()

    val displayItems: k_2<DisplayBrand> = k_2()
    val itemBinding: g_2<DisplayBrand> = g_2.e { binding: g_2<DisplayBrand>, _: Int, item: DisplayBrand ->
        binding
            .g(27, R.layout.item_brand_condition)
            .b(42, item == selectedItem.e())
            .b(9, ItemClickListener(this))
    }

    private fun updateSelection() {
        // selectedItem is set first because the follow, like and share events below all copy its
        // new value.
        selectedItem.n(followRepository.displayBrand)
        followItem.n(selectedItem.e())
        likeItem.n(selectedItem.e())
        shareItem.n(selectedItem.e())
    }

    private fun trackTabSelection() {
        // A null tab is tracked the same way as tab 0.
        when (tabType.k()) {
            null, 0 -> {
                trackingRepository.trackTimelineBrand(ListTab.TIMELINE_COORDINATE_NEW, followRepository.displayBrand)
                trackingRepository.trackScreen(ScreenName.コーデ一覧_新着, "TimelineCoordinateNewFragment")
            }
            1 -> {
                trackingRepository.trackTimelineBrand(ListTab.TIMELINE_COORDINATE_POPULAR, followRepository.displayBrand)
                trackingRepository.trackScreen(ScreenName.コーデ一覧_人気, "TimelineCoordinatePopularFragment")
            }
            2 -> {
                trackingRepository.trackTimelineBrand(ListTab.TIMELINE_COORDINATE_RECOMMEND, followRepository.displayBrand)
                trackingRepository.trackScreen(ScreenName.コーデ一覧_おすすめ, "TimelineCoordinateRecommendFragment")
            }
        }
    }

    private fun updateSelectedIndex() {
        // The published index is one less than the position of the matching label. For example, a
        // match at position 3 gives 2, and no match gives -1 - 1 = -2.
        selectedIndex.n(displayItems.indexOfFirst { it.label == selectedItem.e()?.label } - 1)
    }

    private fun ensureDefaultItem() {
        // If the stored brand is not in the rebuilt list, it is reset to the default item before
        // being published.
        if (!displayItems.contains(followRepository.displayBrand)) {
            followRepository.displayBrand = DisplayBrand.createDefaultItem()
        }
        updateSelection()
    }

    /**
     * On failure the error item becomes the selection, and the loading, empty and error overlays
     * are all hidden.
     */
    override fun onError(throwable: Throwable) {
        selectedItem.n(DisplayBrand.createErrorItem())
        hideLoadingEvent.call()
        hideEmptyEvent.call()
        hideErrorEvent.call()
    }

    override fun onPageLoaded(item: List<BrandData>) {
        brandList = item
        rebuildDisplayList()
    }

    fun selectItem(item: DisplayBrand) {
        followRepository.displayBrand = item
        updateSelection()
        trackTabSelection()
    }

    fun rebuildDisplayList() {
        // Both filters throw if any brand has a null following flag.
        val followingList = brandList.filter { it.following!! }
        val notFollowingList = brandList.filterNot { it.following!! }
        // Only tab 2 builds the recommend list. Every other value, including null, uses the
        // standard list.
        val newList = when (tabType.k()) {
            2 -> DisplayBrand.createRecommendList(followingList, notFollowingList)
            else -> DisplayBrand.createList(followingList, notFollowingList)
        }
        displayItems.clear()
        displayItems.addAll(newList)
        ensureDefaultItem()
        updateSelectedIndex()
    }

    fun trackBrandClick(tab: Int?, item: DisplayBrand) {
        val label = item.displayName
        val tabName = when (tab) {
            0 -> "コーデ・ブログ_コーデ_新着"
            1 -> "コーデ・ブログ_コーデ_人気"
            2 -> "コーデ・ブログ_コーデ_おすすめ"
            else -> null
        }
        // No filter event is sent for an unknown tab or for an item without a display name.
        if (label != null && tabName != null) {
            trackingRepository.sendSetFilter(tabName, "ブランド", label)
        }
    }

    override fun getSource(): sa.m_2<List<BrandData>> {
        // The list is cleared before fetching, so stale brands are not shown while a reload runs.
        displayItems.clear()
        return brandRepository.fetchStoredItems()
    }

    class ItemClickListener(private val model: TimelineCoordinateBrandLoadablePagerViewModel) : Callback<DisplayBrand> {
        override fun onResult(item: DisplayBrand) {
            // The add-brand item only triggers a load. It skips the navigating guard and does not
            // change the selection.
            if (item.isAddBrand == true) {
                model.loadEvent.call()
                return
            }

            // While navigating is true, further clicks are ignored. The !! throws if the value is
            // null.
            val navigating = model.navigating.e()!!
            if (navigating) return
            model.navigating.n(true)

            model.trackBrandClick(model.tabType.k(), item)
            model.selectItem(item)
        }
    }

    companion object
}
