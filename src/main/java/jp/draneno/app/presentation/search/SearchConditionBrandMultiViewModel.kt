/*
 * Backs a brand picker that loads the full stored brand list on creation and keeps a separate
 * selection list seeded from the brands passed in. Each row gets a click callback and a checked
 * flag taken from that selection. Taps toggle membership unless the limit flag is on and 50 brands
 * are already chosen. confirmSelection emits the selection, and clearSelection empties it and
 * closes.
 */
package jp.draneno.app.presentation.search

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import analytics.screen.ScreenName
import app.callback.Callback
import app.callback.PagedViewModel
import com.pal.shopapp.R
import app.launch.SingleLiveEvent
import io.reactivex.rxjava3.core.Single
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.model.BrandData
import app.account.AnalyticsTracker
import app.account.C21Repository

class SearchConditionBrandMultiViewModel(
    currentBrands: List<BrandData>,
    needsSelectionLimit: Boolean,
    private val brandRepository: C21Repository,
    private val trackingRepository: AnalyticsTracker
) : PagedViewModel<List<BrandData>>(), LifecycleObserver {

    val closeEvent = SingleLiveEvent<Unit>()
    val confirmEvent = SingleLiveEvent<List<BrandData>>()
    /**
     * A new mutable list, so toggling never changes the caller's list.
     */
    private val selectedBrands = currentBrands.toMutableList()
    val limitReachedEvent = SingleLiveEvent<Unit>()
    val brandItems = ObservableArrayList<BrandData>()

    // Numeric keys are data binding variable ids
    val itemBinding: ItemBinding<BrandData> = ItemBinding.of { itemBinding, position, item ->
        itemBinding
            .set(5, R.layout.item_search_brand)
            .bindExtra(
                29,
                Callback<BrandData> { data ->
                    if (needsSelectionLimit && selectedBrands.size >= 50 && !selectedBrands.contains(data)) {
                        limitReachedEvent.call()
                    } else {
                        toggleBrand(data, position)
                    }
                }
            )
            .bindExtra(42, selectedBrands.contains(item))
    }

    override fun getSource(): Single<List<BrandData>> = brandRepository.fetchStoredItems()

    /**
     * Replaces the whole list on each load, so reloads do not duplicate brands.
     */
    override fun onPageLoaded(item: List<BrandData>) {
        brandItems.clear()
        brandItems.addAll(item)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        load()
    }

    fun trackScreen() {
        trackingRepository.trackEventParam(
            ScreenName.サーチ_ブランド選択,
            "SearchConditionBrandMultiFragment"
        )
    }

    private fun toggleBrand(brand: BrandData, position: Int) {
        if (selectedBrands.contains(brand)) {
            selectedBrands.remove(brand)
        } else {
            selectedBrands.add(brand)
        }
        // Assigning a copy makes the list notify a change at this position, so the row rebinds and
        // rereads its checked flag.
        brandItems[position] = brand.copy()
    }

    fun clearSelection() {
        selectedBrands.clear()
        // The cleared selection is not sent through confirmEvent; only closeEvent fires.
        closeEvent.call()
    }

    fun confirmSelection() {
        // Emits the live selection list itself, so later toggles also change what a receiver
        // holds.
        confirmEvent.call(selectedBrands)
    }
}
