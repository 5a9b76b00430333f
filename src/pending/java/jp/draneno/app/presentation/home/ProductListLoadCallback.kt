/*
 * Appends each loaded product batch to the view model's filter list and counts calls in a shared
 * IntRef. The call that brings the count to lists.size adds the query's products to the items and
 * reloads staff items.
 */
package jp.draneno.app.presentation.home

import app.model.cart.Item
import kotlin.jvm.internal.Ref

class ProductListLoadCallback(
    private val loadedCount: Ref.IntRef,
    private val viewModel: HomeViewModel,
    private val lists: List<List<String>>
) : (List<Item>) -> Unit {

    override operator fun invoke(list: List<Item>) = onListLoaded(list)

    private fun onListLoaded(list: List<Item>) {
        // With three lists, the merge runs on the third call.
        loadedCount.element++
        viewModel.setFilterList(viewModel.filterList + list)

        // Once every requested list has arrived, merge the combined result
        if (loadedCount.element == lists.size) {
            viewModel.setItems(
                viewModel.items +
                        viewModel.repository.buildQuery(viewModel.filterList).products
            )
            viewModel.reloadStaffItems()
        }
    }
}
