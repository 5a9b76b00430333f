/*
 * Holds the product search form's filter state for data binding and turns it into a search
 * request. Each filter sits in its own ObservableField, and the chosen brands live in a private
 * list that is mirrored into brandSummary text. Picker screens report back through the on*Result
 * methods, which read an Intent extra and update one field. Click handlers publish current values
 * through SingleLiveEvents so the view can open pickers. search() snapshots every field, sends it
 * to tracking twice, saves the keyword and posts a ProductSearchParams on paramsEvent; applyParams
 * loads such params back into the fields.
 */
package jp.draneno.app.presentation.search

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import analytics.screen.ScreenName
import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.extension.normalizeWhitespace
import app.filter.ColorDisplayMode
import app.filter.ColorFilter
import app.filter.FloatingActionMode
import app.filter.PriceLowerLimit
import app.filter.PriceType
import app.filter.PriceUpperLimit
import app.filter.ProductGroup
import app.filter.SaleStatus
import app.filter.SearchPriceCondition
import app.filter.SortOrder
import app.filter.StockFilter
import app.launch.SingleLiveEvent
import app.model.BrandData
import app.model.cart.MainItemCategory
import app.model.cart.SubItemCategory
import app.params.ProductSearchParams
import brand.DisplayBrand
import app.category.MainCategory
import app.category.SubCategory
import java.io.Serializable

class SearchProductViewModel(
    private val trackingRepository: AnalyticsTracker,
    private val searchRepository: ContentRepository
) : ViewModel(), LifecycleObserver {

    /**
     * Only read by onResume: BOTTOM_NAVIGATION and FAB_FILTER_RESULT each send a screen event
     * there, and every other value sends nothing. It is also passed to trackItemListScreen.
     */
    var entryType = FloatingActionMode.NONE
    val productType = ObservableField<ProductGroup>(ProductGroup.UNSPECIFIED)

    /**
     * Private so every change goes through code that calls updateBrandSummary afterwards.
     * onBrandsClick hands this same list instance to observers rather than a copy.
     */
    private val selectedBrands = mutableListOf<BrandData>()
    val brandSummary = ObservableField<String?>()
    val mainCategory = ObservableField<MainCategory>()
    val subCategory = ObservableField<SubCategory>()
    val priceRange = ObservableField<PriceLowerLimit>(PriceLowerLimit.UNSPECIFIED)
    val sortOrder = ObservableField<PriceUpperLimit>(PriceUpperLimit.UNSPECIFIED)
    val colorType = ObservableField<ColorFilter>(ColorFilter.UNSPECIFIED)
    val stockStatus = ObservableField<StockFilter>(StockFilter.IN_STOCK)
    val priceStatus = ObservableField<PriceType>(PriceType.ALL)
    /**
     * Kept mutable because toggleSaleStatus edits the held list in place without calling set.
     */
    val saleStatuses = ObservableField<MutableList<SaleStatus>>(
        mutableListOf(
            SaleStatus.NOW_ON_SALE,
            SaleStatus.RESERVATION,
            SaleStatus.COMING_SOON
        )
    )
    val displayColorType = ObservableField<ColorDisplayMode>(ColorDisplayMode.REPRESENTATIVE)
    val searchMode = ObservableField<SortOrder>(SortOrder.NEW)

    val brandsEvent = SingleLiveEvent<List<BrandData>>()
    val mainCategoryEvent = SingleLiveEvent<MainCategory?>()
    val categoryPairEvent = SingleLiveEvent<Pair<String?, String?>>()
    val searchConditionEvent = SingleLiveEvent<SearchPriceCondition>()
    val colorEvent = SingleLiveEvent<ColorFilter>()
    val priceEvent = SingleLiveEvent<PriceType>()
    val paramsEvent = SingleLiveEvent<ProductSearchParams>()
    val dismissEvent = SingleLiveEvent<Unit>()

    val keyword = MutableLiveData<String>()

    /**
     * Joins names with ", ", and a null name adds an empty entry, e.g. names "A", null, "B" give
     * "A, , B". An empty selection gives null rather than an empty string.
     */
    private fun updateBrandSummary() {
        val summary = if (selectedBrands.isNotEmpty()) {
            selectedBrands.joinToString(", ") { it.name.orEmpty() }
        } else {
            null
        }
        brandSummary.set(summary)
    }

    /**
     * A result that is not RESULT_OK, or a null intent, leaves all state unchanged. Otherwise the
     * extra's runtime type picks the field to update, and a null or unmatched value is ignored.
     */
    fun onConditionResult(resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // API 33 and newer use the typed overload; older versions fall back to the deprecated
            // untyped call.
            val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "_extra_condition",
                    Serializable::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("_extra_condition")
            }

            when (value) {
                is ProductGroup -> productType.set(value)
                is ColorFilter -> colorType.set(value)
                is StockFilter -> stockStatus.set(value)
                is PriceType -> priceStatus.set(value)
                is ColorDisplayMode -> displayColorType.set(value)
                is SortOrder -> searchMode.set(value)
            }
        }
    }

    fun onBrandsResult(resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // A missing extra becomes an empty list, so an OK result without brands clears the
            // current selection.
            val brands: List<BrandData> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra("_extra_multi_brands", BrandData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra("_extra_multi_brands")
            } ?: emptyList()

            selectedBrands.clear()
            selectedBrands.addAll(brands)
            updateBrandSummary()
        }
    }

    fun onMainCategoryResult(resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val main = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "_main_category_result_code",
                    MainItemCategory::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("_main_category_result_code") as? MainItemCategory
            }
            // The sub category is reset to null on every main category result, even if the same
            // main category comes back; an unreadable extra also sets the main category to null.
            mainCategory.set(main?.toCategory())
            subCategory.set(null)
        }
    }

    fun onSubCategoryResult(resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val sub = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "_sub_category_result_code",
                    SubItemCategory::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("_sub_category_result_code") as? SubItemCategory
            }
            // Only the sub category changes; the main category is left as it is.
            subCategory.set(sub?.toSubcategory())
        }
    }

    /**
     * Stores the picked colour, then fires dismissEvent with no payload.
     */
    fun onColorSelected(searchColorType: ColorFilter) {
        colorType.set(searchColorType)
        dismissEvent.call()
    }

    /**
     * Pairs the current sortOrder and priceRange values; the !! throws if either field has been
     * set to null.
     */
    fun emitSearchCondition() {
        searchConditionEvent.value = SearchPriceCondition(
            sortOrder.get()!!,
            priceRange.get()!!
        )
    }

    /**
     * Restores the same defaults as the field initializers, except searchMode and entryType, which
     * keep their values; the keyword becomes "" rather than null.
     */
    fun resetSearch() {
        clearKeyword()
        productType.set(ProductGroup.UNSPECIFIED)
        selectedBrands.clear()
        updateBrandSummary()
        mainCategory.set(null)
        subCategory.set(null)
        priceRange.set(PriceLowerLimit.UNSPECIFIED)
        sortOrder.set(PriceUpperLimit.UNSPECIFIED)
        colorType.set(ColorFilter.UNSPECIFIED)
        stockStatus.set(StockFilter.IN_STOCK)
        priceStatus.set(PriceType.ALL)
        // A new list is set so statuses toggled earlier do not carry over.
        saleStatuses.set(
            mutableListOf(
                SaleStatus.NOW_ON_SALE,
                SaleStatus.RESERVATION,
                SaleStatus.COMING_SOON
            )
        )
        displayColorType.set(ColorDisplayMode.REPRESENTATIVE)
    }

    /**
     * Removes the status if it is present, otherwise appends it. For example, toggling RESERVATION
     * on the default list leaves NOW_ON_SALE, COMING_SOON, and toggling it again puts it at the
     * end. When the field holds null, nothing happens.
     */
    fun toggleSaleStatus(searchSaleStatus: SaleStatus) {
        val statuses = saleStatuses.get()
        statuses?.run {
            val index = indexOf(searchSaleStatus)
            if (index != -1) {
                removeAt(index)
            } else {
                add(searchSaleStatus)
            }
        }
    }

    fun setProductType(type: ProductGroup) {
        productType.set(type)
    }

    fun setSearchProductType(searchProductType: ProductGroup) {
        productType.set(searchProductType)
    }

    fun setDisplayColorType(searchDisplayColorType: ColorDisplayMode) {
        displayColorType.set(searchDisplayColorType)
    }

    fun setPriceStatus(searchPriceStatus: PriceType) {
        priceStatus.set(searchPriceStatus)
    }

    fun clearKeyword() {
        keyword.value = ""
    }

    fun onBrandsClick(view: View) {
        brandsEvent.value = selectedBrands
    }

    fun onColorClick() {
        colorEvent.value = colorType.get()
    }

    fun onMainCategoryClick(view: View) {
        mainCategoryEvent.value = mainCategory.get()
    }

    fun onCategoryClick(view: View) {
        // Sends only the codes; either one is null when that category is unset.
        categoryPairEvent.value = Pair(mainCategory.get()?.code, subCategory.get()?.code)
    }

    /**
     * SOLD OUT 表示切り替えボタン
     */
    fun toggleStockStatus() {
        // Any value other than IN_STOCK becomes IN_STOCK; the !! throws if the field holds null.
        stockStatus.set(
            if (stockStatus.get()!! == StockFilter.IN_STOCK) {
                StockFilter.ALL
            } else {
                StockFilter.IN_STOCK
            }
        )
    }

    /**
     * 検索の実行
     */
    fun search() {
        // keywordText is null when the keyword was never set; trimToNull only maps "" to null and
        // does not trim.
        val keywordText = keyword.value?.normalizeWhitespace()
        val searchKeyword = trimToNull(keywordText)
        // Each field is read once here; the !! checks on these locals when params are built throw
        // if any of them holds null.
        val productGroup = productType.get()
        val searchBrands = selectedBrands
        val mainCategory = mainCategory.get()
        val subCategory = subCategory.get()
        val lowerType = priceRange.get()
        val upperType = sortOrder.get()
        val colorFilter = colorType.get()
        val stockFilter = stockStatus.get()
        val priceFilter = priceStatus.get()
        val statuses = saleStatuses.get()
        val displayColor = displayColorType.get()
        // The test uses the raw keyword, not the normalized text. Keyword "coat" with searchMode
        // POPULAR gives KEYWORD; an empty keyword with searchMode KEYWORD gives NEW; otherwise
        // searchMode is kept.
        val finalSortType = when {
            !keyword.value.isNullOrEmpty() -> {
                // キーワード検索時は強制的にキーワード順
                SortOrder.KEYWORD
            }

            searchMode.get() == SortOrder.KEYWORD -> {
                // 検索モードの解除: ソートをNEWに
                SortOrder.NEW
            }

            else -> searchMode.get()!!
        }

        trackingRepository.trackSearchConditions(
            searchKeyword,
            productGroup,
            searchBrands,
            mainCategory,
            subCategory,
            lowerType,
            upperType,
            colorFilter,
            stockFilter,
            priceFilter,
            statuses,
            displayColor,
            finalSortType
        )

        // This second call re-reads the fields, reports the raw searchMode instead of
        // finalSortType, and adds entryType. Its keyword argument equals trimToNull(keywordText),
        // since that already returns null for null.
        trackingRepository.trackItemListScreen(
            if (keywordText != null) trimToNull(keywordText) else null,
            searchMode.get(),
            productType.get(),
            selectedBrands,
            this.mainCategory.get(),
            this.subCategory.get(),
            priceRange.get(),
            sortOrder.get(),
            colorType.get(),
            stockStatus.get(),
            priceStatus.get(),
            saleStatuses.get(),
            displayColorType.get(),
            entryType
        )

        // Only a non-empty normalized keyword is stored as a recent search.
        if (!keywordText.isNullOrEmpty()) {
            searchRepository.addRecentSearchKeyword(keywordText)
        }

        // 検索条件を設定
        val params = ProductSearchParams(
            productType = productGroup!!,
            brands = searchBrands.toMutableList(),
            shopFilter = mainCategory,
            shopOption = subCategory,
            lowerType = lowerType!!,
            upperType = upperType!!,
            colorType = colorFilter!!,
            stockType = stockFilter!!,
            priceStatus = priceFilter!!,
            statuses = statuses?.toMutableList(),
            displayColorType = displayColor!!,
            categoryId = trimToNull(keywordText),
            sortType = when {
                // With no keyword, KEYWORD maps to NEW and RECOMMEND to POPULAR, and other modes
                // pass through; any keyword forces KEYWORD. The RECOMMEND mapping is not applied
                // in finalSortType. Brands and statuses are passed through toMutableList, so later
                // edits to the form do not change the posted params.
                keyword.value.isNullOrEmpty() -> {
                    when (searchMode.get()!!) {
                        SortOrder.KEYWORD -> SortOrder.NEW
                        SortOrder.RECOMMEND -> SortOrder.POPULAR
                        else -> searchMode.get()!!
                    }
                }

                else -> SortOrder.KEYWORD
            },
            minPrice = 1
        )

        // Posted last, after both tracking calls and the recent-keyword save.
        paramsEvent.value = params
    }

    /**
     * Works as the reverse of search(). The keyword is overwritten only when categoryId is
     * non-null. Brands are replaced only by a non-empty list, so null or empty brands keep the
     * current selection. searchMode takes params.sortType as it is.
     */
    fun applyParams(params: ProductSearchParams) {
        params.categoryId?.run {
            keyword.value = this
        }
        productType.set(params.productType)
        mainCategory.set(params.shopFilter)
        subCategory.set(params.shopOption)
        priceRange.set(params.lowerType)
        sortOrder.set(params.upperType)
        colorType.set(params.colorType)
        stockStatus.set(params.stockType)
        displayColorType.set(params.displayColorType)
        priceStatus.set(params.priceStatus)
        // Null statuses stay null, which turns toggleSaleStatus into a no-op.
        saleStatuses.set(params.statuses?.toMutableList())
        searchMode.set(params.sortType)

        // すべてのブランド指定を反映
        params.brands?.let { brands ->
            if (brands.isNotEmpty()) {
                selectedBrands.clear()
                selectedBrands.addAll(brands)
                updateBrandSummary()
            }
        }
    }

    /**
     * Always clears the selection first, so a null or empty brand list leaves no brands selected
     * and a null summary.
     */
    fun applyDisplayBrand(displayBrand: DisplayBrand) {
        val brands = displayBrand.brand
        selectedBrands.clear()
        if (brands != null && brands.isNotEmpty()) {
            selectedBrands.addAll(brands)
        }
        updateBrandSummary()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        when (entryType) {
            FloatingActionMode.BOTTOM_NAVIGATION -> {
                trackingRepository.trackEventParam(ScreenName.サーチ_アイテム, "SearchProductFragment")
            }

            FloatingActionMode.FAB_FILTER_RESULT -> {
                trackingRepository.trackEventParam(ScreenName.検索結果_絞り込み, "SearchProductActivity")
            }

            else -> {}
        }
    }

    /**
     * Returns null for null or "", and otherwise the same string unchanged, so " " stays " ".
     */
    private fun trimToNull(s: String?): String? {
        return if (s.isNullOrEmpty()) null else s
    }
}
