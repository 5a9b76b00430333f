/*
 * Holds only SingleLiveEvent fields and no methods, so every value is set and observed from
 * outside the class and nothing here reacts to them. Several events carry a FilterOption, a list
 * or a pair, and some of their types allow null entries or null payloads, which observers have to
 * handle.
 */
package app.search

import androidx.lifecycle.ViewModel
import app.category.MainCategory
import app.filter.FilterOption
import app.filter.Prefecture
import app.launch.SingleLiveEvent
import app.model.BrandData
import app.params.ProductSearchParams
import app.params.SearchStaffShopParams

class ShopSearchViewModel : ViewModel() {
    val loadingEvent = SingleLiveEvent<FilterOption>()
    /**
     * The element type is Prefecture?, so a tab list may contain null entries.
     */
    val tabsData = SingleLiveEvent<List<Prefecture?>>()
    val recommendedShops = SingleLiveEvent<List<BrandData>>()
    val errorEvent = SingleLiveEvent<FilterOption>()
    val newShops = SingleLiveEvent<List<BrandData>>()
    val dialogEvent = SingleLiveEvent<MainCategory?>()
    /**
     * Unlike toastEvent, the pair itself may be null here, not only its parts.
     */
    val messageEvent = SingleLiveEvent<Pair<String?, String?>?>()
    val retryEvent = SingleLiveEvent<FilterOption>()
    val searchResults = SingleLiveEvent<List<BrandData?>>()
    val emptyEvent = SingleLiveEvent<FilterOption>()
    val favoriteShops = SingleLiveEvent<List<BrandData>>()
    val pointsData = SingleLiveEvent<SearchStaffShopParams?>()
    val closeEvent = SingleLiveEvent<FilterOption>()
    val confirmDialogEvent = SingleLiveEvent<MainCategory>()
    val toastEvent = SingleLiveEvent<Pair<String?, String?>>()
    val historyShops = SingleLiveEvent<List<BrandData>>()
    val finishEvent = SingleLiveEvent<Unit>()
    val selectedShop = SingleLiveEvent<ProductSearchParams>()
    val refreshEvent = SingleLiveEvent<Unit>()
}
