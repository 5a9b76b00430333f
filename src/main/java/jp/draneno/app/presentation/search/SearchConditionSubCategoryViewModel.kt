/*
 * Lists the sub categories under one main category and reports the picked one. It fetches the same
 * category tree as the main category screen, then onPageLoaded keeps only the branch whose code
 * equals mainCategoryCode. Loading runs through the base PagedViewModel's load(), started at
 * ON_CREATE. Each row's ItemSelectionListener writes its item, or null for the leading row, into
 * selection.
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
import app.model.cart.SearchConditionCategory
import app.model.cart.SubItemCategory
import com.pal.shopapp.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import io.reactivex.rxjava3.core.Single

/**
 * カテゴリのサブ選択.
 */
class SearchConditionSubCategoryViewModel(private val mainCategoryCode: String?,
                                          private val subCategoryCode: String?,
                                          private val categoryRepository: C21TopRepository,
                                          private val trackingRepository: TrackingRepository
) : PagedViewModel<SearchConditionCategory>(), LifecycleObserver {

    val selection = SingleLiveEvent<SubItemCategory>()
    val items = ObservableArrayList<SubItemCategory?>()
    /**
     * Rows are flagged by comparing against subCategoryCode, not mainCategoryCode. The null row is
     * flagged when subCategoryCode is null.
     */
    val itemBinding: ItemBinding<SubItemCategory> = ItemBinding.of<SubItemCategory> { binding, _, item ->
        binding.set(8, R.layout.item_search_sub_category)
            .bindExtra(29, ItemSelectionListener(this))
            .bindExtra(42, item?.code == subCategoryCode)
    }

    override fun onPageLoaded(item: SearchConditionCategory) {
        items.clear()
        items.add(null)
        // first throws NoSuchElementException when no main category has that code, including when
        // mainCategoryCode is null and every code is non-null. By then items already hold only the
        // null row.
        val mainItem = item.mainItemCategory.first { it.code == mainCategoryCode }
        items.addAll(mainItem.subItemCategory)
    }

    /**
     * スクリーン情報の送信.
     */
    fun trackScreen() {
        trackingRepository.trackEventParam(ScreenName.サーチ_サブカテゴリ選択, "SearchConditionSubCategoryFragment")
    }

    override fun getSource(): Single<SearchConditionCategory> = categoryRepository.fetchItems()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        load()
    }

    class ItemSelectionListener(private val model: SearchConditionSubCategoryViewModel) : Callback<SubItemCategory?> {

        override fun onResult(item: SubItemCategory?) {
            model.selection.value = item
        }
    }
}
