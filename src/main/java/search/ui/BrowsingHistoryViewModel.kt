/*
 * Shows the products on the browsing-history screen in a single list that is replaced with each
 * page. refresh first checks the history stored in UserPreference: when it is empty, it shows the
 * empty message and the base-class refresh is never reached. Each page given to onPageLoaded
 * replaces the whole list. A tap on a row is sent to analytics and then published through
 * itemClicks, which the hosting fragment observes.
 */
package search.ui

import androidx.databinding.ObservableArrayList
import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.callback.Callback
import app.callback.PagedViewModel
import app.launch.SingleLiveEvent
import app.model.cart.Item
import app.model.cart.ProductList
import me.tatarka.bindingcollectionadapter2.ItemBinding
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.common.widget.ScreenState
import com.pal.shopapp.R

/**
 * 閲覧履歴を扱う ViewModel。
 */
class BrowsingHistoryViewModel(
    private val searchRepository: ContentRepository,
    private val trackingRepository: AnalyticsTracker
) : PagedViewModel<ProductList>() {

    /**
     * Single-shot event carrying the tapped item; HistoryFragment observes it and passes the item
     * on to ProductPagerViewModel.
     */
    val itemClicks = SingleLiveEvent<Item>()

    /**
     * Bound list that holds only the most recent page, because onPageLoaded clears it before
     * adding.
     */
    val historyItems: ObservableArrayList<Item> = ObservableArrayList()

    /**
     * Every row uses the same layout, and each bind creates a new HistoryItemListener.
     */
    val itemBinding: ItemBinding<Item> = ItemBinding.of { binding, _, _ ->
        // レイアウトをバインド
        binding.set(27, R.layout.item_c21product)
            // Callback
            .bindExtra(29, HistoryItemListener())
    }

    /**
     * 閲覧履歴を表示します。
     *
     * @param item ページデータ
     */
    override fun onPageLoaded(item: ProductList) {
        // Clearing first means an empty page also removes rows shown earlier, leaving only the
        // message state.
        historyItems.clear()
        // アイテムが0の場合はエラー画面を表示
        if (item.itemList.isNullOrEmpty()) {
            showEmptyMessage()
        } else {
            historyItems.addAll(item.itemList)
        }
    }

    /**
     * 最初の1ページ目を読み込みます。
     */
    override fun refresh() {
        // 閲覧履歴があるかチェック
        val history = UserPreference.watchProductHistory
        // A null history and an empty history both count as having no history.
        if (history.isNullOrEmpty()) {
            showEmptyMessage()
        } else {
            super.refresh()
        }
    }

    /** 空メッセージを表示します */
    private fun showEmptyMessage() {
        // アイテムが0の場合はエラー画面を表示
        state.set(ScreenState.MessageState(R.string.empty_product_history))
    }

    /**
     * The page data comes from the recommendation search, not from the stored history list checked
     * in refresh.
     */
    override fun getSource() = searchRepository.fetchSearchRecommendations()

    /**
     * Inner so it can reach trackingRepository and itemClicks on the enclosing view model.
     */
    private inner class HistoryItemListener : Callback<Item> {
        override fun onResult(item: Item) {
            trackingRepository.sendSelectContent(
                "アイテム_閲覧履歴",
                "アイテム",
                "アイテム一覧",
                item.title
            )
            // イベントを通知
            itemClicks.value = item
        }
    }
}
