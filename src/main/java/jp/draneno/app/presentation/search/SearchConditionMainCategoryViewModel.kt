/*
 * Loads the category tree and lists its main categories for single choice, reporting the pick
 * through selection. Loading runs through the base PagedViewModel's load(), started when the
 * observed lifecycle reaches ON_CREATE. getSource supplies the repository request, and
 * onPageLoaded rebuilds items from the result. Each row gets an ItemSelectionListener, so a tap
 * writes that row's category, or null, into the single-shot selection event.
 */
package jp.draneno.app.presentation.search

import analytics.screen.ScreenName
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.account.C21TopRepository
import app.account.TrackingRepository
import app.callback.Callback
import app.callback.PagedViewModel
import app.launch.SingleLiveEvent
import app.model.cart.MainItemCategory
import app.model.cart.SearchConditionCategory
import com.pal.shopapp.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import io.reactivex.rxjava3.core.Single

/**
 * カテゴリのメイン選択.
 */
class SearchConditionMainCategoryViewModel(private val mainCategoryCode: String?,
                                           private val categoryRepository: C21TopRepository,
                                           private val trackingRepository: TrackingRepository
) : PagedViewModel<SearchConditionCategory>(), LifecycleObserver {

    val selection = SingleLiveEvent<MainItemCategory>()
    val items = ObservableArrayList<MainItemCategory?>()
    /**
     * For the leading null row, item?.code is null, so its flag is true exactly when
     * mainCategoryCode is null. A row with code "A1" is flagged only when mainCategoryCode is
     * "A1".
     */
    val itemBinding: ItemBinding<MainItemCategory> = ItemBinding.of<MainItemCategory> { binding, _, item ->
        binding.set(8, R.layout.item_search_category)
            .bindExtra(29, ItemSelectionListener(this))
            .bindExtra(42, item?.code == mainCategoryCode)
    }

    override fun onPageLoaded(item: SearchConditionCategory) {
        items.clear()
        // A null placeholder is always first, ahead of the categories, and tapping it publishes
        // null.
        items.add(null)
        items.addAll(item.mainItemCategory)
    }

    /**
     * スクリーン情報の送信.
     */
    fun trackScreen() {
        trackingRepository.trackEventParam(ScreenName.サーチ_メインカテゴリ選択, "SearchConditionMainCategoryFragment")
    }

    override fun getSource(): Single<SearchConditionCategory> = categoryRepository.fetchItems()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        load()
    }

    class ItemSelectionListener(private val model: SearchConditionMainCategoryViewModel) : Callback<MainItemCategory?> {

        override fun onResult(item: MainItemCategory?) {
            model.selection.value = item
        }
    }
}
