/*
 * Backs a free-word product search screen: query edits go to onQueryChanged, which fills the
 * shared keywords list with recent search history when the query is empty or with server
 * suggestions otherwise. A brand filter picked through selectFilter, refined by onPageLoaded over
 * the followed-brand pages, decides which brands go with a search. submitSearch, called directly
 * or by tapping a keyword row, sends analytics, saves the keyword to history and publishes
 * searchState. The fields items, isHomeSearch, searchCondition, tab and category are plain values
 * that are read only when a search is submitted.
 */
package jp.draneno.app.presentation.product

import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleObserver

import analytics.screen.ScreenName

import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.FollowRepository
import app.callback.OnItemClickListener
import app.callback.PagedViewModel
import app.extension.normalizeWhitespace
import app.extension.observeOnMainObservable
import app.filter.ProductGroup
import app.launch.SingleLiveEvent
import app.model.BrandData
import app.params.ProductSearchParams
import io.reactivex.rxjava3.kotlin.addTo

import brand.DisplayBrand

import jp.draneno.app.presentation.home.HomeTab

import me.tatarka.bindingcollectionadapter2.ItemBinding

import timber.log.Timber

import com.pal.shopapp.R
import io.reactivex.rxjava3.core.Single

class ProductSearchFreeWordActivityViewModel(
    private val searchRepository: ContentRepository,
    private val followRepository: FollowRepository,
    private val trackingRepository: AnalyticsTracker
) : PagedViewModel<List<BrandData>>(), LifecycleObserver {

    val queryText = MutableLiveData<String>("")
    val resetEvent = SingleLiveEvent<Unit>()
    val searchState = SingleLiveEvent<ProductSearchParams>()
    val dismissEvent = SingleLiveEvent<Unit>()
    val showEmptyEvent = SingleLiveEvent<Unit>()

    /**
     * Brands to send with the next search; it is set to null when no filter or the all-brands
     * filter is chosen.
     */
    private val itemList = SingleLiveEvent<List<BrandData>>()
    private val selectedFilter = SingleLiveEvent<DisplayBrand>()


    var items: List<BrandData>? = null
    var isHomeSearch = false
    var searchCondition: ProductGroup? = null
    var tab = HomeTab.HOME
    var category: Int? = 0

    /**
     * Each page holds the user's followed brands, which onPageLoaded matches against the selected
     * filter.
     */
    override fun getSource(): Single<List<BrandData>> = followRepository.getFollowedBrands()

    /**
     * Only logs the error, so a failed suggestion request leaves keywords with its previous
     * contents.
     */
    private object ErrorLogger : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            Timber.d(it)
        }
    }

    private fun loadSuggestions(query: String) {
        // The suggestion keywords fully replace the list that the keyword rows are bound to.
        searchRepository.searchBrands(query).observeOnMainObservable().subscribeBy(ErrorLogger) {
            keywords.clear()
            keywords.addAll(it.suggestions.map { suggestion -> suggestion.keyword })
        }.addTo(disposables)
    }

    fun loadKeywords() {
        val keywords = searchRepository.recentSearchKeywords
        // When the history already equals the shown list, clear and addAll are skipped, so bound
        // views get no change notifications.
        if (keywords != this.keywords) {
            this.keywords.clear()
            this.keywords.addAll(keywords)
        }
    }

    fun trackFreeWordScreen() {
        if (isHomeSearch) {
            trackingRepository.trackEventParam(ScreenName.ホーム_フリーワード検索, "ProductSearchFreeWordActivity")
        } else {
            trackingRepository.trackEventParam(ScreenName.アイテム_フリーワード検索, "ProductSearchFreeWordActivity")
        }
    }

    fun onQueryChanged(query: String) {
        // Repeated identical values cause no reload, so text-change callbacks that resend the same
        // text issue no extra requests.
        if (query == queryText.value) {
            return
        }
        queryText.value = query
        if (query.isEmpty()) {
            loadKeywords()
        } else {
            loadSuggestions(query)
        }
    }

    fun clearQuery() {
        queryText.value = ""
        loadKeywords()
    }

    fun clearHistory() {
        searchRepository.clearRecentSearchKeywords()
        this.keywords.clear()
    }

    fun submitSearch(query: String) {
        val keyword = query.normalizeWhitespace().also { keyword ->
            if (isHomeSearch) {
                trackingRepository.trackStaffList(keyword, itemList.value, searchCondition)
                // The selected filter is reported only when at least one brand is in itemList;
                // otherwise null is sent.
                trackingRepository.trackScreenView(
                    searchCondition, if (itemList.value.isNullOrEmpty()) null else selectedFilter.value,
                    "フリーワード検索", when (tab) {
                        HomeTab.HOME -> "ホーム"
                        HomeTab.NEWS -> "ニュース"
                        HomeTab.PIN -> "お気に入り"
                    }, keyword
                )
                trackingRepository.trackSearchScreen(when (tab) {
                    HomeTab.HOME -> "ホーム_ホーム"
                    // For example, category 1 gives the shop news label, and any value other than
                    // 0, 1 or 2, including null, gives an empty label.
                    HomeTab.NEWS -> when (category) {
                        0 -> "ニュース一覧_ブランド"
                        1 -> "ニュース一覧_ショップ"
                        2 -> "ニュース一覧_EXAMPLECORP"
                        else -> ""
                    }
                    HomeTab.PIN -> "ホーム_お気に入り"
                }, keyword, searchCondition, itemList.value)

            } else {
                trackingRepository.trackFreeWordSearch(keyword, itemList.value)
                trackingRepository.trackBrandList(keyword, itemList.value)
            }
        }
        // The normalized keyword is what gets stored, so history entries match what was tracked.
        searchRepository.addRecentSearchKeyword(keyword)
        // The keyword travels as categoryId, and brands stays null when no brand filter applies.
        searchState.value = ProductSearchParams(brands = itemList.value, categoryId = keyword)
    }

    override fun onPageLoaded(item: List<BrandData>) {
        // With no filter chosen, loaded pages leave itemList unchanged.
        if (selectedFilter.value == null)
            return

        // A follow-brand filter carries its own brand list, which is used as-is.
        if (selectedFilter.value!!.isFollowBrand) {
            itemList.value = selectedFilter.value?.brand
            return
        }

        // Otherwise the first followed brand whose wrappedName equals the filter's string becomes
        // the only brand; with no match, itemList keeps its value.
        val brand = item.firstOrNull { it.wrappedName == selectedFilter.value?.string }
            ?: return

        itemList.value = listOf(brand)
    }

    fun selectFilter(filter: DisplayBrand?) {
        if (filter == null) {
            itemList.value = null
            return
        }

        // Null and all-brands both clear itemList but keep the previous selectedFilter.
        if (filter.isAllBrand) {
            itemList.value = null
            return
        }

        selectedFilter.value = filter
        // The host-provided items list is used until onPageLoaded narrows it.
        itemList.value = items
    }


    val keywords = ObservableArrayList<String>()

    // Data-binding variable ids: 27 for the keyword, 9 for the click listener
    val itemBinding: ItemBinding<String> = ItemBinding.of<String> { binding, _, _ ->
        binding.set(27, R.layout.item_search_keyword)
            .bindExtra(9, object : OnItemClickListener<String> {
                // Tapping a history or suggestion row submits that keyword as a search.
                override fun onResult(item: String) {
                    submitSearch(item)
                }
            })
    }

    fun reset() {
        // Only signals observers; no state in this view model is cleared here.
        this.resetEvent.call()
    }



}
