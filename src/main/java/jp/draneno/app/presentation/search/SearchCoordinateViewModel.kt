/*
 * Holds the coordinate search form: product category, brands, main and sub category, and height
 * range, kept as observables for data binding. Click handlers emit the current value through
 * SingleLiveEvents so the screen can open a picker. The picked values come back through the
 * on*Result methods, which read Intent extras and update the state. search() tracks the filter,
 * turns the state into SearchCoordinateWithStaffStartParams and publishes them on
 * searchParamsEvent.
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
import app.category.MainCategory
import app.category.SubCategory
import app.filter.HeightRange
import app.filter.ProductCategory
import app.launch.SingleLiveEvent
import app.model.cart.MainItemCategory
import app.model.cart.SubItemCategory
import app.params.SearchCoordinateWithStaffStartParams
import brand.DisplayBrand
import java.io.Serializable
import app.model.BrandData

class SearchCoordinateViewModel(private val trackingRepository: AnalyticsTracker) : ViewModel(), LifecycleObserver {

    val productType = ObservableField<ProductCategory>(ProductCategory.UNSPECIFIED)

    /**
     * Not observable, so every change must be followed by updateBrandLabel to keep brandLabel in
     * sync.
     */
    private val selectedBrands = arrayListOf<BrandData>()

    val mainCategory = ObservableField<MainCategory>()
    val subCategory = ObservableField<SubCategory>()

    val heightLimit = ObservableField<HeightRange>(HeightRange.TALL_NO_LIMIT)

    val typeEvent = SingleLiveEvent<ProductCategory>()
    val brandsEvent = SingleLiveEvent<List<BrandData>>()
    val brandLabel = ObservableField<String>()
    val mainCategoryEvent = SingleLiveEvent<MainCategory?>()
    val categoryPairEvent = SingleLiveEvent<Pair<String?, String?>>()
    val heightEvent = SingleLiveEvent<HeightRange>()
    val searchParamsEvent = SingleLiveEvent<SearchCoordinateWithStaffStartParams>()

    private fun updateBrandLabel() {
        // Selected names "A" and "B" give "A, B". With no selection the label is null, not an
        // empty string.
        val label = if (selectedBrands.isNotEmpty()) selectedBrands.map { it.name }.joinToString(", ") else null
        brandLabel.set(label)
    }

    /**
     * Restores the same defaults the field initializers use.
     */
    fun reset() {
        productType.set(ProductCategory.UNSPECIFIED)
        selectedBrands.clear()
        mainCategory.set(null)
        subCategory.set(null)
        heightLimit.set(HeightRange.TALL_NO_LIMIT)

        updateBrandLabel()
    }

    fun search() {
        trackingRepository.trackItemFilter(
            productType.get(),
            selectedBrands,
            mainCategory.get(),
            subCategory.get(),
            heightLimit.get()
        )
        // Both trackers receive the same current values before any params are built.
        trackingRepository.trackCodeList(productType.get(), selectedBrands, mainCategory.get(), subCategory.get(), heightLimit.get())

        // Only WOMEN, MEN and KIDS produce a productId. UNSPECIFIED, HOME and any other category
        // give null.
        val productId = when (productType.get()) {
            ProductCategory.UNSPECIFIED -> null
            ProductCategory.WOMEN -> "2"
            ProductCategory.MEN -> "1"
            ProductCategory.KIDS -> "3"
            else -> null
        }
        // HOME is carried separately as homeId, so at most one of productId and homeId is
        // non-null.
        val homeId = if (productType.get() == ProductCategory.HOME) "004" else null

        // Ids are joined with "," and no space, unlike the label. For example, ids 10 and 20 give
        // "10,20".
        val brandIds: String? = if (selectedBrands.isNotEmpty()) selectedBrands.map { it.id }.joinToString(",") else null

        val mainCategory = mainCategory.get()
        val subCategory = subCategory.get()

        // Relies on heightLimit staying non-null, which the initializer and reset both ensure.
        val heightRange = heightLimit.get()!!
        searchParamsEvent.value = SearchCoordinateWithStaffStartParams(homeId, productId, brandIds, mainCategory, subCategory, heightRange)
    }

    fun setBrandsFromDisplay(displayBrand: DisplayBrand) {
        // A null or empty brand list clears the selection.
        if (displayBrand.brand.isNullOrEmpty()) {
            selectedBrands.clear()
            updateBrandLabel()
        } else {
            displayBrand.brand?.let { brands ->
                selectedBrands.clear()
                // Keeps at most the first 50 brands, so a list of 80 leaves 50 selected.
                selectedBrands.addAll(brands.take(50))
                updateBrandLabel()
            }
        }
    }

    /**
     * A canceled result or missing data leaves the state unchanged. The single condition extra
     * updates productType or heightLimit depending on its runtime type, and any other type is
     * ignored.
     */
    fun onConditionResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val parcelable = if (Build.VERSION.SDK_INT >= 33) {
                data.getSerializableExtra("_extra_condition", Serializable::class.java)
            } else {
                data.getSerializableExtra("_extra_condition")
            }
            when (parcelable) {
                is ProductCategory -> productType.set(parcelable)
                is HeightRange -> heightLimit.set(parcelable)
            }
        }
    }

    fun onMultiBrandsResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val brands = (if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelableArrayListExtra("_extra_multi_brands", BrandData::class.java)
            } else {
                data.getParcelableArrayListExtra<BrandData>("_extra_multi_brands")
            }) ?: listOf()
            selectedBrands.clear()
            selectedBrands.addAll(brands)
            updateBrandLabel()
        }
    }

    fun onMainCategoryResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val category = if (Build.VERSION.SDK_INT >= 33) {
                data.getSerializableExtra("_main_category_result_code", MainItemCategory::class.java)
            } else {
                data.getSerializableExtra("_main_category_result_code") as? MainItemCategory
            }
            // Changing the main category also clears subCategory, so no subcategory from the
            // previous main category is kept. A missing or mistyped extra sets mainCategory to
            // null.
            mainCategory.set(category?.toCategory())
            subCategory.set(null)
        }
    }

    fun onSubCategoryResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val category = if (Build.VERSION.SDK_INT >= 33) {
                data.getSerializableExtra("_sub_category_result_code", SubItemCategory::class.java)
            } else {
                data.getSerializableExtra("_sub_category_result_code") as? SubItemCategory
            }
            // A missing or mistyped extra clears subCategory.
            subCategory.set(category?.toSubcategory())
        }
    }

    fun setProductType(type: ProductCategory) {
        productType.set(type)
    }

    fun onBrandsClick(view: View) {
        // Emits the backing list itself, so later selection changes are visible through that same
        // reference.
        brandsEvent.value = selectedBrands
    }

    fun onMainCategoryClick(view: View) {
        mainCategoryEvent.value = mainCategory.get()
    }

    fun onProductTypeSelected(searchProductType: ProductCategory) {
        productType.set(searchProductType)
    }

    fun onCategoryClick(view: View) {
        // Sends the codes of both categories, each null when that category is unset.
        categoryPairEvent.value = Pair(mainCategory.get()?.code, subCategory.get()?.code)
    }

    fun onHeightClick(view: View) {
        heightEvent.value = heightLimit.get()
    }

    /**
     * Records a screen event on each resume while registered as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        trackingRepository.trackEventParam(ScreenName.サーチ_コーデ, "SearchCoordinateFragment")
    }
}
