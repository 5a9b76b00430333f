/*
 * Holds the staff search conditions (selected brands, one shop and a height range) and turns them
 * into navigation and search events. The conditions change through picker activity results,
 * display-brand updates and a reset. Click handlers emit single events carrying the current
 * selection so pickers open pre-filled. search logs the filter to analytics, then emits
 * SearchStaffParams. A screen view is tracked on ON_RESUME while the view model is observing a
 * lifecycle.
 */
package jp.draneno.app.presentation.search

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import analytics.screen.ScreenName
import app.account.AnalyticsTracker
import app.filter.HeightRange
import app.launch.SingleLiveEvent
import app.model.BrandData
import app.model.ShopData
import app.params.SearchStaffParams
import app.params.SearchStaffShopParams
import brand.DisplayBrand
import android.view.View

class SearchStaffViewModel(private val trackingRepository: AnalyticsTracker) : ViewModel(),
    LifecycleObserver {
    /**
     * Keeps selection order, which is the order used for displayed names and for id lists.
     */
    private val selectedBrands = mutableListOf<BrandData>()
    val brandNames = ObservableField<String>()
    val selectedShop = ObservableField<ShopData?>()
    val searchCondition = ObservableField<HeightRange>(HeightRange.TALL_NO_LIMIT)
    val brandsEvent = SingleLiveEvent<List<BrandData>>()
    val shopSearchEvent = SingleLiveEvent<SearchStaffShopParams>()
    val conditionEvent = SingleLiveEvent<HeightRange?>()
    val searchEvent = SingleLiveEvent<SearchStaffParams>()

    /**
     * An empty selection sets null rather than an empty string; brands named "A" and null give "A,
     * ".
     */
    private fun updateBrandNames() {
        brandNames.set(
            selectedBrands.takeIf { it.isNotEmpty() }
                ?.joinToString(separator = ", ") { it.name.orEmpty() }
        )
    }

    /**
     * A null or empty brand list clears the selection; otherwise the first 50 replace it. The
     * selected shop is reset in both cases.
     */
    fun applyDisplayBrand(displayBrand: DisplayBrand) {
        if (displayBrand.brand.isNullOrEmpty()) {
            selectedBrands.clear()
            updateBrandNames()
            selectedShop.set(null)
        } else {
            displayBrand.brand?.let { list ->
                selectedBrands.clear()
                // At most 50 brands are taken over from the display brand
                val brands = list.take(50)
                selectedBrands.addAll(brands)
                updateBrandNames()
                selectedShop.set(null)
            }
        }
    }

    /**
     * Ignored unless RESULT_OK with an intent. API 33+ uses the typed getter, older versions cast.
     * A missing or mismatched extra leaves the condition unchanged.
     */
    fun onConditionResult(resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val height = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("_extra_condition", HeightRange::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("_extra_condition") as? HeightRange
            }
            height?.let {
                searchCondition.set(it)
            }
        }
    }

    /**
     * A missing list becomes empty, so that result clears every brand, and the shop is reset as
     * well.
     */
    fun onMultiBrandResult(resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val brands = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableArrayListExtra("_extra_multi_brands", BrandData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra<BrandData>("_extra_multi_brands")
            }
            val items = brands.orEmpty()
            selectedBrands.clear()
            selectedBrands.addAll(items)
            selectedShop.set(null)
            updateBrandNames()
        }
    }

    /**
     * Unlike the other results, a missing or mismatched shop extra sets the shop to null.
     */
    fun onShopResult(resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val shop = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("_extra_shop", ShopData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("_extra_shop") as? ShopData
            }
            selectedShop.set(shop)
        }
    }

    /**
     * Applies only to display brands that are neither all nor follow. There is no 50-brand cap,
     * the shop is kept, and a null list changes nothing.
     */
    fun onDisplayBrandChanged(brand: DisplayBrand) {
        if (!brand.isAllBrand && !brand.isFollowBrand) {
            brand.brand?.let { brands ->
                selectedBrands.clear()
                selectedBrands.addAll(brands)
                updateBrandNames()
            }
        }
    }

    /**
     * Restores the same values the fields start with.
     */
    fun clearConditions() {
        selectedBrands.clear()
        updateBrandNames()
        selectedShop.set(null)
        searchCondition.set(HeightRange.TALL_NO_LIMIT)
    }

    fun search() {
        trackingRepository.trackShopFilter(
            brands = selectedBrands,
            shop = selectedShop.get(),
            height = searchCondition.get()
        )
        trackingRepository.sendStaffListSearch(
            brands = selectedBrands,
            shop = selectedShop.get(),
            height = searchCondition.get()
        )
        // Ids join without spaces, e.g. "3,7"; no brands gives "". The !! holds because
        // searchCondition is only ever set to non-null values.
        val brands = selectedBrands.joinToString(separator = ",") { it.id }
        val shopId = selectedShop.get()?.shopId
        val height = searchCondition.get()!!
        searchEvent.value = SearchStaffParams(brands, shopId, height)
    }

    /**
     * The view is unused; the event carries the current shop and the same comma-joined brand ids
     * as search.
     */
    fun onShopSearchClick(view: View) {
        shopSearchEvent.value =
            SearchStaffShopParams(shop = selectedShop.get(), brandId = selectedBrands.joinToString(separator = ",") { it.id })
    }

    fun onConditionClick(view: View) {
        conditionEvent.value = searchCondition.get()
    }

    fun onBrandsClick(view: View) {
        // Emits the selection list itself for the brand picker.
        brandsEvent.value = selectedBrands
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        trackingRepository.trackEventParam(
            param = ScreenName.サーチ_スタッフ,
            screenClass = "SearchStaffFragment"
        )
    }
}
