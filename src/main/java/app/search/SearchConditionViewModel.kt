/*
 * Backs a single-choice list of search filter values. populateSearchTypes fills searchTypes from
 * the family of the current option and marks that option selected. Each row's bound callback puts
 * the tapped option into selectedTypeEvent, and trackSearchType logs a screen event for the same
 * three families.
 */
package app.search

import analytics.screen.ScreenName
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import app.account.AnalyticsTracker
import app.callback.Callback
import app.filter.FilterOption
import app.filter.HeightRange
import app.filter.PointSupportFilter
import app.filter.ProductCategory
import app.launch.SingleLiveEvent
import com.pal.shopapp.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

class SearchConditionViewModel(
    private val trackingRepository: AnalyticsTracker
) : ViewModel() {
    val searchTypes: ObservableArrayList<FilterOption> = ObservableArrayList()
    val selectedTypeEvent = SingleLiveEvent<FilterOption>()

    /**
     * Every row shares one callback object, so a tap only publishes the item, and the response to
     * it is left to whoever observes selectedTypeEvent.
     */
    val itemBindings: ItemBinding<FilterOption> = ItemBinding
        .of<FilterOption>(27, R.layout.item_search_single_choice_item)
        .bindExtra(29, object : Callback<FilterOption> {
            override fun onResult(item: FilterOption) {
                selectedTypeEvent.value = item
            }
        })

    /**
     * Clearing first keeps repeated calls from stacking values, and an option outside the three
     * families leaves the list empty. Every listed option has its selectedState rewritten, so a
     * mark left by an earlier call is reset and only the option equal to searchType stays true.
     */
    fun populateSearchTypes(searchType: FilterOption) {
        searchTypes.clear()
        if (searchType is PointSupportFilter) {
            searchTypes.addAll(PointSupportFilter.values())
        } else if (searchType is ProductCategory) {
            searchTypes.addAll(ProductCategory.values())
        } else if (searchType is HeightRange) {
            searchTypes.addAll(HeightRange.values())
        }
        searchTypes.forEach { filterOption ->
            filterOption.selectedState.set(filterOption == searchType)
        }
    }

    /**
     * Options of any other type send no event.
     */
    fun trackSearchType(searchType: FilterOption) {
        if (searchType is PointSupportFilter) {
            trackingRepository.trackEventParam(
                ScreenName.サーチ_ポイント対象,
                "SearchConditionItemActivity"
            )
        } else if (searchType is ProductCategory) {
            trackingRepository.trackEventParam(
                ScreenName.サーチ_タイプ選択,
                "SearchConditionItemActivity"
            )
        } else if (searchType is HeightRange) {
            trackingRepository.trackEventParam(
                ScreenName.サーチ_身長選択,
                "SearchConditionItemActivity"
            )
        }
    }
}
