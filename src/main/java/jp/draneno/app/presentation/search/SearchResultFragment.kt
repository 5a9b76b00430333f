/*
 * Shows product search results in a grid, built from the params and screen type that newInstance
 * puts in the arguments and hands to SearchResultsViewModel through Koin parameters. Events from
 * that view model are routed here: a selected item opens the detail activity, filter events are
 * published to the shared ShopSearchViewModel, and sort events open a SearchSortSheet held in the
 * child fragment manager under the tag "sort". A sort option picked in the activity-shared
 * SearchSortViewModel is applied, signalled as a refresh, and closes the sheet. The binding is
 * inflated in onCreateView and must exist before the later lifecycle methods touch it.
 */
package jp.draneno.app.presentation.search

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pal.shopapp.R
import app.databinding.AbstractAppBarBinding
import app.extension.setCollapseExpandCallbacks
import app.extension.setupGridWithLoadMore
import app.filter.ColorDisplayMode
import app.filter.SearchScreen
import app.filter.SortOrder
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.product.detail.ProductDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import app.model.cart.Item
import app.params.ProductSearchParams
import app.search.GridItemSpacingDecoration
import app.search.SearchResultsViewModel
import app.search.ShopSearchViewModel
import search.ui.SearchSortSheet
import search.ui.SearchSortViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchResultFragment : Fragment() {

    /**
     * Parameters are built lazily on first access and passed in this order: params, then screen
     * type. Either one is null when the arguments or the key are missing. Below API 33 the untyped
     * getter plus a safe cast turns a value of the wrong type into null instead of throwing.
     */
    private val searchResultViewModel by viewModel<SearchResultsViewModel> {
        parametersOf(
            arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable("_extra_params", ProductSearchParams::class.java)
                } else {
                    it.getParcelable<Parcelable>("_extra_params") as? ProductSearchParams
                }
            },
            arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable("_extra_from_type", SearchScreen::class.java)
                } else {
                    it.getSerializable("_extra_from_type") as? SearchScreen
                }
            }
        )
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AbstractAppBarBinding

    /**
     * Both are activity-scoped, so other fragments of the same activity that request them get
     * these same instances.
     */
    private val filterViewModel by sharedViewModel<SearchSortViewModel>()
    private val sharedViewModel: ShopSearchViewModel by sharedViewModel<ShopSearchViewModel>()

    companion object {
        // The bundle keys must match the ones read in the view model parameters above.
        fun newInstance(params: ProductSearchParams, type: SearchScreen): SearchResultFragment {
            return SearchResultFragment().apply {
                arguments = bundleOf("_extra_params" to params, "_extra_from_type" to type)
            }
        }
    }

    private fun openProductDetail(item: Item) {
        val link = searchResultViewModel.createItemShareData(requireContext(), item)
        startActivity(ProductDetailActivity.createIntent(requireContext(), DetailEvent.DetailItemSelected(link)))
    }

    private fun publishParams(params: ProductSearchParams) {
        sharedViewModel.selectedShop.value = params
    }

    private fun onParamsChanged(params: ProductSearchParams) {
        showSortSheet(params)
    }

    /**
     * The event value is ignored. Listeners are notified through refreshEvent first, then the
     * results are reloaded.
     */
    private fun onSearchFinished(event: ColorDisplayMode?) {
        sharedViewModel.refreshEvent.call()
        searchResultViewModel.reload()
    }

    /**
     * onCreateView already adds a spacing decoration, so the count check keeps a second one from
     * stacking on each preference refresh. The column count is read again from UserPreference.
     */
    private fun bindResultList(loaded: Boolean?) = with(binding.itemList) {
        if (itemDecorationCount == 0) addItemDecoration(GridItemSpacingDecoration(false))
        setupGridWithLoadMore(UserPreference.columnNum) {
            searchResultViewModel.loadMore()
        }
    }

    /**
     * Applies the sort, notifies shared listeners, then closes the sheet if it is showing.
     */
    private fun onSortTypeSelected(sortType: SortOrder) {
        searchResultViewModel.applySortType(sortType)
        sharedViewModel.refreshEvent.call()
        dismissSortSheet()
    }

    /**
     * Re-syncs the controls from preferences on every resume. For example, columnNum 2 leaves the
     * toggle unchecked and 3 checks it.
     */
    override fun onResume() {
        super.onResume()
        with(binding) {
            checkBox.isChecked = UserPreference.displayColorType
            toggleButton.isChecked = UserPreference.columnNum == 3
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = searchResultViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Hides the sort and filter buttons while the app bar is collapsed and shows them again
        // when it expands.
        binding.appBar.setCollapseExpandCallbacks(
            onCollapsed = {
                binding.sortButton.hide()
                binding.filterButton.hide()
            },
            onExpanded = {
                binding.sortButton.show()
                binding.filterButton.show()
            }
        )
        // Runs after the view model and lifecycle owner are bound, so the layout can observe the
        // first results.
        searchResultViewModel.refresh()
    }

    /**
     * Observers use viewLifecycleOwner so they are dropped when the view is destroyed. This runs
     * after onViewCreated, so the view lifecycle already exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        searchResultViewModel.selectedItemEvent.observe(viewLifecycleOwner, ::openProductDetail)
        searchResultViewModel.filterOpenEvent.observe(viewLifecycleOwner, ::publishParams)
        searchResultViewModel.sortOpenEvent.observe(viewLifecycleOwner, ::onParamsChanged)
        searchResultViewModel.sortTypeEvent.observe(viewLifecycleOwner, ::onSearchFinished)
        searchResultViewModel.refreshUserPrefEvent.observe(viewLifecycleOwner, ::bindResultList)
        filterViewModel.sortOptions.observe(viewLifecycleOwner, ::onSortTypeSelected)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_product_result,
            container,
            false
        )
        binding.itemList.addItemDecoration(GridItemSpacingDecoration(false))
        // Scrolling near the end of the list triggers loadMore, using the column count stored at
        // inflation time.
        binding.itemList.setupGridWithLoadMore(UserPreference.columnNum) {
            searchResultViewModel.loadMore()
        }
        return binding.root
    }

    private fun showSortSheet(params: ProductSearchParams) {
        // The tag check stops a repeated sort event from stacking a second sheet.
        if (childFragmentManager.findFragmentByTag("sort") == null) {
            SearchSortSheet.newInstanceWithParams(params)
                .show(childFragmentManager, "sort")
        }
    }

    /**
     * The safe cast makes this a no-op when no sheet is showing.
     */
    private fun dismissSortSheet() {
        (childFragmentManager.findFragmentByTag("sort") as? SearchSortSheet)?.dismiss()
    }

}
