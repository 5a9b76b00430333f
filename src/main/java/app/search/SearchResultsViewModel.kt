/*
 * Drives a paged product search list on top of PagedLoadMoreViewModel. One ProductSearchParams
 * instance is shared by all methods: applySortType and getSource write into it before fetches, and
 * the filter and sort events hand that same instance to observers. Display choices are stored in
 * UserPreference. setDisplayMode and setFilterMode write the preference, send tracking for the
 * originating screen, and then fire an event telling the view to reread it.
 */
package app.search

import app.data.GoogleAnalytics
import analytics.screen.ScreenName
import android.content.Context
import app.account.AnalyticsTracker
import app.account.SearchRepository
import app.callback.Callback
import app.callback.PagedLoadMoreViewModel
import app.cart.ItemLink
import app.filter.ColorDisplayMode
import app.filter.SearchScreen
import app.filter.SortOrder
import app.launch.SingleLiveEvent
import app.model.cart.Item
import app.model.cart.ProductList
import app.params.ProductSearchParams
import com.pal.shopapp.R
import io.reactivex.rxjava3.core.Single
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.common.widget.ScreenState
import me.tatarka.bindingcollectionadapter2.ItemBinding

class SearchResultsViewModel(
    params: ProductSearchParams,
    private val fromType: SearchScreen,
    private val searchRepository: SearchRepository,
    private val googleAnalytics: GoogleAnalytics,
    private val trackingRepository: AnalyticsTracker
) : PagedLoadMoreViewModel(params.enabled) {
    val selectedItemEvent = SingleLiveEvent<Item>()
    val filterOpenEvent = SingleLiveEvent<ProductSearchParams>()
    val sortTypeEvent = SingleLiveEvent<ColorDisplayMode>()
    val refreshUserPrefEvent = SingleLiveEvent<Boolean>()
    val sortOpenEvent = SingleLiveEvent<ProductSearchParams>()

    /**
     * Mutated in place by applySortType and getSource and never replaced.
     */
    private val searchParams: ProductSearchParams = params

    /**
     * Each row gets its 1-based position (position + 1) and a listener that forwards the tapped
     * item to selectedItemEvent.
     */
    val itemBindings: ItemBinding<Item> = ItemBinding.of { itemBinding, position, _ ->
        itemBinding.set(27, R.layout.item_c21product)
            .bindExtra(40, position + 1)
            .bindExtra(29, SearchItemClickListener(this))
    }
    override val errorMessageRes: Int = R.string.empty_search_result

    /**
     * The share link is built from the item's URL and manEntrCd, then wrapped together with the
     * item into an ItemLink.
     */
    fun createItemShareData(context: Context, item: Item): ItemLink {
        val link = googleAnalytics.buildShareLink(item.getItemUrl(context), item.manEntrCd)
        return ItemLink.fromItem(item, context, link)
    }

    /**
     * Grid mode means 3 columns and list mode means 2, and isGridMode reads this back by comparing
     * with 3. Screens outside the five listed get no rank-screen call, yet trackViewRank is sent
     * for every screen.
     */
    fun setDisplayMode(isGrid: Boolean) {
        UserPreference.columnNum = when (isGrid) {
            true -> 3
            false -> 2
        }

        when (fromType) {
            SearchScreen.FREE_WORD -> trackingRepository.trackRankScreen(ScreenName.アイテム_検索結果.screenName)
            SearchScreen.ITEM_CONDITION -> trackingRepository.trackRankScreen(ScreenName.サーチ_アイテム検索結果.screenName)
            SearchScreen.HOME -> trackingRepository.trackRankScreen(ScreenName.ホーム_アイテム検索結果.screenName)
            SearchScreen.PRODUCT_DETAIL -> trackingRepository.trackRankScreen(ScreenName.アイテム詳細_アイテム検索結果.screenName)
            SearchScreen.BRAND_DETAIL -> trackingRepository.trackRankScreen(ScreenName.ブランド詳細_アイテム検索結果.screenName)
            else -> {}
        }
        trackingRepository.trackViewRank("search_item")

        refreshUserPrefEvent.call()
    }

    /**
     * Follows the same pattern as setDisplayMode but with the card tracking calls. isPointSearch
     * returns the same preference stored here, and sortTypeEvent is fired through call() once
     * tracking is done.
     */
    fun setFilterMode(isColorType: Boolean) {
        UserPreference.displayColorType = isColorType

        when (fromType) {
            SearchScreen.FREE_WORD -> trackingRepository.trackCardScreen(ScreenName.アイテム_検索結果.screenName)
            SearchScreen.ITEM_CONDITION -> trackingRepository.trackCardScreen(ScreenName.サーチ_アイテム検索結果.screenName)
            SearchScreen.HOME -> trackingRepository.trackCardScreen(ScreenName.ホーム_アイテム検索結果.screenName)
            SearchScreen.PRODUCT_DETAIL -> trackingRepository.trackCardScreen(ScreenName.アイテム詳細_アイテム検索結果.screenName)
            SearchScreen.BRAND_DETAIL -> trackingRepository.trackCardScreen(ScreenName.ブランド詳細_アイテム検索結果.screenName)
            else -> {}
        }
        trackingRepository.trackViewCard("search_item")

        sortTypeEvent.call()
    }

    /**
     * The new order is written into the shared params before refresh is called, so it is already
     * in place for any fetch that refresh starts.
     */
    fun applySortType(searchSortType: SortOrder) {
        searchParams.sortType = searchSortType
        trackingRepository.trackViewSort("search_item", searchSortType)
        refresh()
    }

    /**
     * Runs for each page fetch. The preference chooses between ALL and REPRESENTATIVE colors.
     * minPrice is set to the base class counter itemCount2 divided by limit (100 when limit is
     * null), plus one. For example, 200 items with limit 50 give 200 / 50 + 1 = 5, and integer
     * division makes 230 items give 5 as well.
     */
    override fun getSource(): Single<ProductList> {
        searchParams.displayColorType = if (UserPreference.displayColorType) ColorDisplayMode.ALL else ColorDisplayMode.REPRESENTATIVE
        searchParams.minPrice = itemCount2.get() / (searchParams.limit ?: 100) + 1
        return searchRepository.searchItems(searchParams)
    }

    /**
     * Shows a network error state whose retry action calls refresh.
     */
    override fun onUnhandledError() {
        state.set(ScreenState.Error(R.string.error_network, onRetry = { refresh() }))
    }

    fun isPointSearch(): Boolean = UserPreference.displayColorType

    fun isGridMode(): Boolean = UserPreference.columnNum == 3

    fun reload() {
        refresh()
    }

    fun requestFilterOpen() {
        filterOpenEvent.value = searchParams
    }

    fun requestSortOpen() {
        sortOpenEvent.value = searchParams
    }

    /**
     * Handed to every row through itemBindings, and it publishes the tapped item through the view
     * model's selectedItemEvent.
     */
    class SearchItemClickListener(private val viewModel: SearchResultsViewModel) :
        Callback<Item> {
        override fun onResult(item: Item) {
            viewModel.selectedItemEvent.value = item
        }
    }
}
