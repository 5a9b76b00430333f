/*
 * Backs the condition option list. items holds one leading null row, meaning no condition,
 * followed by a copy of the offered selections. itemBinding gives each row a tap callback and a
 * selected flag found with ==, so when no condition is currently chosen the null row is the marked
 * one. A tap sends that row's value, possibly null, through selectedItem as a one-shot event.
 */
package jp.draneno.app.presentation.product.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.account.TrackingRepository
import app.callback.Callback
import app.cart.SearchUserReviewConditionItem
import app.cart.SearchUserReviewSelection
import app.launch.SingleLiveEvent
import analytics.screen.ScreenName
import com.pal.shopapp.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

class SearchUserReviewConditionViewModel(
    private val item: SearchUserReviewConditionItem,
    private val trackingRepository: TrackingRepository
) : ViewModel(), LifecycleObserver {
    val selectedItem = SingleLiveEvent<SearchUserReviewSelection?>()
    val items: MutableList<SearchUserReviewSelection?> = ArrayList()

    // 27, 29 and 42 are generated BR variable ids of the item layout
    val itemBinding = ItemBinding.of<SearchUserReviewSelection> { binding, _, data ->
        binding.set(27, R.layout.item_search_user_review_condition)
            .bindExtra(29, object : Callback<SearchUserReviewSelection?> {
                override fun onResult(selected: SearchUserReviewSelection?) {
                    selectedItem.value = selected
                }
            })
            .bindExtra(42, data == item.currentSelect)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Clearing first stops a repeated ON_CREATE from adding rows twice. A null list leaves
        // only the null row.
        items.clear()
        items.add(null)
        item.list?.let { list ->
            items.addAll(list.toList())
        }
    }

    fun trackScreen() {
        trackingRepository.trackEventParam(
            ScreenName.アイテム詳細_ユーザーレビュー検索条件選択,
            "SearchUserReviewConditionFragment"
        )
    }
}
