/*
 * Holds the blog search form state: a gender filter in searchType and a brand selection mirrored
 * into brandText. Picker results arrive through onSearchTypeResult, onBrandsResult and
 * onDisplayBrandSelected. Each brand update rewrites selectedBrands and then refreshes brandText.
 * submitSearch records tracking events, then converts the form into SearchBlogWithStaffStartParams
 * and emits it on searchRequest. resetBrands returns both fields to their empty state.
 */
package jp.draneno.app.presentation.search

import analytics.screen.ScreenName
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.account.AnalyticsTracker
import app.filter.HeightRange
import app.filter.ProductGender
import app.launch.SingleLiveEvent
import app.params.SearchBlogWithStaffStartParams
import brand.DisplayBrand
import app.model.BrandData

class SearchBlogViewModel(
    private val trackingRepository: AnalyticsTracker,
) : ViewModel(), LifecycleObserver {

    val searchType = ObservableField<ProductGender>(ProductGender.UNSPECIFIED)
    private val selectedBrands: MutableList<BrandData> = mutableListOf()
    val selectedBrandsLiveData = SingleLiveEvent<List<BrandData>>()
    val brandText = ObservableField<String>()

    val brandPicker = SingleLiveEvent<HeightRange>()
    val searchRequest = SingleLiveEvent<SearchBlogWithStaffStartParams>()

    /**
     * An empty selection gives null text. Brands named A and B give "A, B".
     */
    private fun updateBrandText() {
        val brands = when {
            selectedBrands.isNotEmpty() -> selectedBrands.map { it.name }.joinToString(", ")
            else -> null
        }
        brandText.set(brands)
    }

    fun selectSearchType(type: ProductGender) {
        searchType.set(type)
    }

    fun onSearchTypeChanged(searchProductType: ProductGender) {
        this.searchType.set(searchProductType)
    }

    fun onBrandClick(view: View) {
        // Observers receive the selection list instance itself.
        selectedBrandsLiveData.value = selectedBrands
    }

    fun onSearchTypeResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val condition = if (Build.VERSION.SDK_INT >= 33) {
                data.getSerializableExtra("_extra_condition", ProductGender::class.java)
            } else {
                data.getSerializableExtra("_extra_condition") as? ProductGender
            }
            // When the extra is absent, the current search type is left unchanged.
            condition?.let(searchType::set)
        }
    }

    fun onBrandsResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra becomes an empty list, which clears the selection.
            val selected: List<BrandData> = if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelableArrayListExtra("_extra_multi_brands", BrandData::class.java)
            } else {
                data.getParcelableArrayListExtra("_extra_multi_brands")
            } ?: emptyList()
            selectedBrands.clear()
            selectedBrands.addAll(selected)
            updateBrandText()
        }
    }

    fun onDisplayBrandSelected(displayBrand: DisplayBrand) {
        val brands = displayBrand.brand
        when {
            // A null or empty brand list clears the selection. Otherwise at most the first 50
            // brands are kept, so 60 brands become 50.
            brands.isNullOrEmpty() -> {
                selectedBrands.clear()
                updateBrandText()
            }
            // Reaching this branch means brands is non-empty, so this check always passes here.
            brands != null -> {
                selectedBrands.clear()
                selectedBrands.addAll(brands.take(50))
                updateBrandText()
            }
        }
    }

    fun resetBrands() {
        searchType.set(ProductGender.UNSPECIFIED)
        selectedBrands.clear()
        updateBrandText()
    }

    fun submitSearch() {
        // Tracking uses the values from before the parameters are built.
        trackingRepository.trackBrandFilter(searchType.get(), selectedBrands)
        trackingRepository.trackBrandScreen(searchType.get(), selectedBrands)
        // MEN maps to 1 and WOMEN maps to 2. UNSPECIFIED, or any other value, sends no gender.
        val genderId = when (searchType.get()) {
            ProductGender.MEN -> 1
            ProductGender.WOMEN -> 2
            else -> null
        }
        val brandIds = when {
            // Ids are joined with a bare comma, unlike the display text. For example, ids "3" and
            // "7" give "3,7", and an empty selection gives null.
            selectedBrands.isNotEmpty() -> selectedBrands.joinToString(",") { it.id }
            else -> null
        }
        val params = SearchBlogWithStaffStartParams(brandIds, genderId)
        searchRequest.value = params
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        trackingRepository.trackEventParam(ScreenName.サーチ_ブログ, "SearchBlogFragment")
    }

}
