package app.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.filter.ProductGroup
import app.filter.SearchTabCondition
import app.launch.SingleLiveEvent
import app.params.ProductSearchParams
import jp.draneno.app.presentation.menu.follow.FollowContentsActivity
import jp.draneno.app.presentation.menu.search.SearchContentsActivity

/**
 * Activity-shared view model of the main screen: the login state and the requests that the tab
 * fragments and the menu hand to the host activity (which owns the drawer, the tabs and the
 * screens opened from the menu).
 */
class AuthViewModel : ViewModel() {

    /** Changes whenever the member logs in or out; the member tab roots re-pick their screen. */
    val loginStatus = MutableLiveData<Boolean>()

    val historyRequest = SingleLiveEvent<Unit>()
    val pointRequest = SingleLiveEvent<Unit>()
    val noticeEvent = SingleLiveEvent<Unit>()
    val refreshEvent = SingleLiveEvent<Unit>()

    /** The menu handled a tap: the host closes the menu drawer. */
    val menuConsumedEvent = SingleLiveEvent<Unit>()
    val loginEvent = SingleLiveEvent<Unit>()
    val followContentsEvent = SingleLiveEvent<FollowContentsActivity.TabType>()
    val searchContentsEvent = SingleLiveEvent<SearchTabCondition>()
    /** Product search of a brand page, opened by the activity that hosts the brand fragment. */
    val brandSearch = SingleLiveEvent<ProductSearchParams>()
    /** Product search asked for by the home feed. */
    val searchParams = SingleLiveEvent<ProductSearchParams>()
    val followItemsEvent = SingleLiveEvent<Unit>()

    /** Product group the home feed is sorted by; the search tab opened from home starts from it. */
    private var sortOrder = ProductGroup.UNSPECIFIED
    /** Tab of the search screen last shown, kept across the pager being rebuilt. */
    private var searchIndex = 0
    /** Whether the next shop search tab is opened from the shop search in the settings. */
    private var shopTab = false
    val followNewsEvent = SingleLiveEvent<Unit>()
    val followCouponsEvent = SingleLiveEvent<Unit>()

    fun logout() {
        loginStatus.value = false
    }

    /** A member call failed for want of a valid session: same as a logout. */
    fun onError() = logout()

    fun refresh() = refreshEvent.call()

    fun consumeEvent() = menuConsumedEvent.call()

    fun navigateToLogin() = loginEvent.call()

    fun openFollowContents(tabType: FollowContentsActivity.TabType) = followContentsEvent.send(tabType)

    fun openSearchContents(tabType: SearchContentsActivity.SearchTabType) = openSearchContents(SearchTabCondition(tabType))

    fun openSearchContents(condition: SearchTabCondition) = searchContentsEvent.send(condition)

    fun openFollowItems() = followItemsEvent.call()

    fun openFollowNews() = followNewsEvent.call()

    fun openFollowCoupons() = followCouponsEvent.call()

    fun setSortOrder(productGroup: ProductGroup) {
        sortOrder = productGroup
    }

    fun homeSearchCondition() = ProductSearchParams(productType = sortOrder)

    fun currentSearchIndex() = searchIndex

    fun updateSearchIndex(index: Int) {
        searchIndex = index
    }

    fun shopTabFlag() = shopTab

    fun updateShopTabFlag(flag: Boolean) {
        shopTab = flag
    }
}
