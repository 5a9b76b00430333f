/*
 * Holds the brand filter for a coordinate timeline. It loads stored brands, splits them by follow
 * state into DisplayBrand rows for a bound adapter, and keeps the chosen brand in step with
 * FollowRepository.displayBrand. A load result goes from onPageLoaded into rebuildDisplayList,
 * which refills displayItems, falls back to the all-brand entry when the stored choice is missing,
 * and then republishes the selection events and the index. Row clicks go through
 * ItemClickListener, which sends analytics and calls selectItem. tabType picks both the list
 * layout and which screen gets tracked.
 */
package jp.draneno.app.presentation.common

import analytics.screen.ScreenName
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import app.account.TrackingRepository
import app.account.C21Repository
import app.account.FollowRepository
import app.callback.Callback
import app.callback.PagedViewModel
import app.feed.ListTab
import app.model.BrandData
import brand.DisplayBrand
import com.pal.shopapp.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

open class TimelineCoordinateBrandLoadablePagerViewModel(private val trackingRepository: TrackingRepository, private val followRepository: FollowRepository, private val brandRepository: C21Repository) : PagedViewModel<List<BrandData>>(), LifecycleObserver {
    val loadEvent: app.launch.SingleLiveEvent<Unit> = app.launch.SingleLiveEvent()
    val selectedIndex: app.launch.SingleLiveEvent<Int> = app.launch.SingleLiveEvent()
    /**
     * Tab code, where 0 is new, 1 is popular and 2 is recommend, as in trackTabSelection. It
     * starts at 2, so the first rebuild uses the simple list.
     */
    val tabType: ObservableField<Int> = ObservableField(2)
    val loadingVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    val selectedItem: app.launch.SingleLiveEvent<DisplayBrand> = app.launch.SingleLiveEvent()
    val followItem: app.launch.SingleLiveEvent<DisplayBrand> = app.launch.SingleLiveEvent()
    val likeItem: app.launch.SingleLiveEvent<DisplayBrand> = app.launch.SingleLiveEvent()
    val shareItem: app.launch.SingleLiveEvent<DisplayBrand> = app.launch.SingleLiveEvent()
    val hideLoadingEvent: app.launch.SingleLiveEvent<Unit> = app.launch.SingleLiveEvent()
    val hideEmptyEvent: app.launch.SingleLiveEvent<Unit> = app.launch.SingleLiveEvent()
    val hideErrorEvent: app.launch.SingleLiveEvent<Unit> = app.launch.SingleLiveEvent()
    val navigating: MutableLiveData<Boolean> = MutableLiveData(false)

    private var brandList: List<BrandData> = kotlin.collections.emptyList()

    val displayItems: ObservableArrayList<DisplayBrand> = ObservableArrayList()
    /**
     * Each row uses item_brand_condition. It gets an extra that is true only for the item equal to
     * selectedItem's current value, and a click listener bound to this model.
     */
    val itemBinding: ItemBinding<DisplayBrand> = ItemBinding.of { binding: ItemBinding<*>, _: Int, item: DisplayBrand ->
        binding
            .set(27, R.layout.item_brand_condition)
            .bindExtra(42, item == selectedItem.value)
            .bindExtra(9, ItemClickListener(this))
    }

    private fun updateSelection() {
        // The repository choice goes into selectedItem, and the follow, like and share events then
        // receive whatever selectedItem holds.
        selectedItem.setValue(followRepository.displayBrand)
        followItem.setValue(selectedItem.value)
        likeItem.setValue(selectedItem.value)
        shareItem.setValue(selectedItem.value)
    }

    private fun trackTabSelection() {
        // A null tab is tracked as the new tab, and any value other than 0, 1 or 2 tracks nothing.
        when (tabType.get()) {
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
        // Stores the position of the first row whose string matches the selection, minus one. A
        // match at position 3 gives 2, and no match gives -2.
        selectedIndex.setValue(displayItems.indexOfFirst { it.string == selectedItem.value?.string } - 1)
    }

    private fun ensureDefaultItem() {
        // This check relies on DisplayBrand equality. If the stored brand is not in the rebuilt
        // list, the choice resets to the all-brand entry before the events fire.
        if (!displayItems.contains(followRepository.displayBrand)) {
            followRepository.displayBrand = DisplayBrand.getAllBrand()
        }
        updateSelection()
    }

    override fun onError(throwable: Throwable) {
        // Only selectedItem falls back to the all-brand entry, while the repository choice and the
        // other three events keep their values.
        selectedItem.setValue(DisplayBrand.getAllBrand())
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
        // Every BrandData must have a non-null following flag, or the !! throws.
        val followingList = brandList.filter { it.following!! }
        val notFollowingList = brandList.filterNot { it.following!! }
        val newList = when (tabType.get()) {
            2 -> DisplayBrand.buildSimpleList(followingList, notFollowingList)
            else -> DisplayBrand.buildFollowList(followingList, notFollowingList)
        }
        // The selection steps run only after the list is complete, because both of them read it.
        displayItems.clear()
        displayItems.addAll(newList)
        ensureDefaultItem()
        updateSelectedIndex()
    }

    fun trackBrandClick(tab: Int?, item: DisplayBrand) {
        val label = item.displayName
        // Only tabs 0 to 2 have a label. Any other tab, or an item with no display name, sends no
        // filter event.
        val tabName = when (tab) {
            0 -> "コーデ・ブログ_コーデ_新着"
            1 -> "コーデ・ブログ_コーデ_人気"
            2 -> "コーデ・ブログ_コーデ_おすすめ"
            else -> null
        }
        if (label != null && tabName != null) {
            trackingRepository.sendSetFilter(tabName, "ブランド", label)
        }
    }

    override fun getSource(): io.reactivex.rxjava3.core.Single<List<BrandData>> {
        // The visible list empties on each source request, before the fetch completes.
        displayItems.clear()
        return brandRepository.fetchStoredItems()
    }

    class ItemClickListener(private val model: TimelineCoordinateBrandLoadablePagerViewModel) : Callback<DisplayBrand> {
        override fun onResult(item: DisplayBrand) {
            // The add-brand row only fires loadEvent, so it skips the navigation guard and the
            // tracking.
            if (item.isAddBrand == true) {
                model.loadEvent.call()
                return
            }

            // navigating starts as false. While it is true, clicks are ignored, and it is set to
            // true before tracking and selection run.
            val navigating = model.navigating.value!!
            if (navigating) return
            model.navigating.setValue(true)

            model.trackBrandClick(model.tabType.get(), item)
            model.selectItem(item)
        }
    }

    companion object
}
