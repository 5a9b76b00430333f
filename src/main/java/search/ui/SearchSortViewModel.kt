/*
 * Holds the sort options listed in the sort sheet and publishes the one the user taps.
 * selectSearchType and updateFromParams clear and refill searchTypes, then mark one item through
 * its selectedState. Each row's bound listener sends the tapped item on sortOptions as a one-off
 * event.
 */
package search.ui

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import app.callback.Callback
import app.filter.FilterOption
import app.filter.SortOrder
import app.launch.SingleLiveEvent
import com.pal.shopapp.BR
import com.pal.shopapp.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.params.ProductSearchParams

class SearchSortViewModel : ViewModel() {

    val searchTypes = ObservableArrayList<FilterOption>()
    val sortOptions = SingleLiveEvent<SortOrder>()

    /**
     * Each row is inflated with the item and a shared listener as binding variables.
     */
    val itemBinding = ItemBinding.of<FilterOption>(BR.item, R.layout.item_search_single_choice_item)
        .bindExtra(BR.listener, object : Callback<FilterOption> {
            override fun onResult(item: FilterOption) {
                // The cast assumes every row is a SortOrder; any other FilterOption would throw
                // here.
                sortOptions.value = item as SortOrder
            }
        })

    fun selectSearchType(type: FilterOption, isWlSorted: Boolean = false) {
        searchTypes.clear()
        searchTypes.addAll(SortOrder.listOptions(isWlSorted))
        // Marks by equality, so if type isn't in the list, no row is selected.
        searchTypes.forEach { item -> item.selectedState.set(item == type) }
    }

    fun updateFromParams(params: ProductSearchParams) {
        val category = params.categoryId
        if (category.isNullOrEmpty()) {
            // With no category, the list comes from listOptions with isWlSorted set to true.
            selectSearchType(params.sortType, true)
        } else {
            searchTypes.clear()
            // With a category, the list holds every SortOrder in declaration order except
            // RECOMMEND.
            val categorySearchSortOrder = SortOrder.values().toMutableList()
            categorySearchSortOrder.remove(SortOrder.RECOMMEND)
            searchTypes.addAll(categorySearchSortOrder)
            searchTypes.forEach { item -> item.selectedState.set(item == params.sortType) }
        }
    }
}
