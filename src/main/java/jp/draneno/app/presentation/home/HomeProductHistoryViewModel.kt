/*
 * Backs a product history list built on PagedViewModel: getSource fetches a ProductList, and
 * onPageLoaded replaces the bound items with its list or shows an empty message. refresh skips the
 * request entirely when no history is stored in UserPreference. Taps reach itemClick through
 * ItemClickListener, navigateToProduct wraps an item in an ItemLink for navigateToDetail, and
 * isViewAllMode keeps a 3- or 2-column layout in UserPreference. The SolmeBex origin chooses the
 * screen name used by the tracking calls.
 */
package jp.draneno.app.presentation.home

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleObserver
import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.data.GoogleAnalytics
import app.callback.Callback
import app.callback.PagedViewModel
import app.cart.ItemLink
import com.pal.shopapp.R
import app.filter.SolmeBex
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.common.widget.ScreenState
import app.launch.SingleLiveEvent
import app.model.cart.Item
import app.model.cart.ProductList
import analytics.screen.ScreenName
import me.tatarka.bindingcollectionadapter2.ItemBinding
import io.reactivex.rxjava3.core.Single

class HomeProductHistoryViewModel(
    private val searchRepository: ContentRepository,
    private val trackingRepository: AnalyticsTracker,
    private val googleAnalytics: GoogleAnalytics,
    private val fromType: SolmeBex
) : PagedViewModel<ProductList>(), LifecycleObserver {

    val itemClick = SingleLiveEvent<Item>()
    val navigateToDetail = SingleLiveEvent<ItemLink>()
    val showAllEvent = SingleLiveEvent<Unit>()

    // items
    val items = ObservableArrayList<Item>()

    // each item uses item_c21product with a click listener bound as an extra
    val itemBinding: ItemBinding<Item> = ItemBinding.of { binding, _, _ ->
        binding.set(27, R.layout.item_c21product)
            .bindExtra(29, ItemClickListener(this))
    }

    // apis
    override fun getSource(): Single<ProductList> {
        return searchRepository.fetchSearchRecommendations()
    }

    // actions
    fun trackView() {
        // Only the HOME and BRAND_DETAIL origins are tracked, and any other SolmeBex value sends
        // no event.
        when (fromType) {
            SolmeBex.HOME -> {
                trackingRepository.trackEventParam(ScreenName.ホーム_閲覧履歴, "HomeProductHistoryFragment")
            }
            SolmeBex.BRAND_DETAIL -> {
                trackingRepository.trackEventParam(ScreenName.ブランド詳細_閲覧履歴, "HomeProductHistoryFragment")
            }
            else -> {}
        }
    }

    fun navigateToProduct(context: Context, item: Item) {
        val url: String = item.getItemUrl(context)
        // The tracking-augmented URL is passed to ItemLink.fromItem as is.
        val afterUrl: String = googleAnalytics.getBrowsingHistoryUrl(url, item.manEntrCd)
        val link: ItemLink = ItemLink.fromItem(item, context, afterUrl)
        this.navigateToDetail.value = link
    }

    override fun onPageLoaded(item: ProductList) {
        // Clearing first means each loaded page replaces the list instead of appending to it, and
        // a null or empty itemList leaves the list empty and switches to the message state.
        items.clear()
        if (item.itemList.isNullOrEmpty()) {
            showEmptyMessage()
        } else {
            items.addAll(item.itemList)
        }
    }

    override fun refresh() {
        // With no stored history, the fetch is skipped and the empty message is shown; only a
        // non-empty value goes through super.refresh().
        if (UserPreference.watchProductHistory.isNullOrEmpty()) {
            showEmptyMessage()
        } else {
            super.refresh()
        }
    }

    private fun showEmptyMessage() {
        state.set(ScreenState.MessageState(R.string.empty_product_history))
    }

    var isViewAllMode: Boolean
        get() {
            // Any stored column count other than 3 reads as not view-all.
            return UserPreference.columnNum == 3
        }
        set(viewAll) {
            // Setting true stores 3 columns and setting false stores 2, so writing false and
            // reading it back gives false.
            UserPreference.columnNum = if (viewAll) {
                3
            } else {
                2
            }

            // Screen tracking follows the same origin split as trackView, while the view-rank
            // event and showAllEvent fire for every origin.
            when (fromType) {
                SolmeBex.HOME -> {
                    trackingRepository.trackRankScreen(ScreenName.ホーム_閲覧履歴.screenName)
                }
                SolmeBex.BRAND_DETAIL -> {
                    trackingRepository.trackRankScreen(ScreenName.ブランド詳細_閲覧履歴.screenName)
                }
                else -> {}
            }

            trackingRepository.trackViewRank("view_all_item_browsing_history")
            showAllEvent.call()
        }
    // ItemClickListener
    class ItemClickListener(private val model: HomeProductHistoryViewModel) : Callback<Item> {
        /**
         * Each click overwrites itemClick.value with the tapped item.
         */
        override fun onResult(item: Item) {
            model.itemClick.value = item
        }
    }

}
