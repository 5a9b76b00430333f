/*
 * Builds a search screen that takes an entry mode and optional search params from its arguments
 * and binds its layout to an activity-scoped SearchProductViewModel. The fragment relays that view
 * model's events. Four of them are copied into an activity-scoped ShopSearchViewModel, two open
 * dialogs, and the params event navigates. Params are applied in onCreate, and applied again in
 * onViewCreated when the host activity was started for a result. The stored entry mode decides
 * whether a selection returns a result intent to the caller or starts a new activity.
 */
package jp.draneno.app.presentation.search

import app.model.BrandData
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.category.MainCategory
import com.pal.shopapp.R
import app.databinding.SearchProductBinding4
import search.ui.PricePickerDialog
import search.ui.SearchColorBottomSheetFragment
import app.filter.ColorFilter
import app.filter.FloatingActionMode
import app.filter.PriceType
import app.filter.SearchPriceCondition
import app.filter.SearchScreen
import app.params.ProductSearchParams
import app.search.ShopSearchViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SearchFragment() : Fragment() {

    private lateinit var binding: SearchProductBinding4

    // Scoped to the host activity's ViewModelStore
    private val searchViewModel: SearchProductViewModel by lazy {
        // The lazy delegate is first read in onCreate, when the fragment is already attached, so
        // activity is non-null at that point.
        getViewModel<SearchProductViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    /**
     * It uses the same activity store as searchViewModel, so other components using that
     * activity's store get the same instance and see the forwarded values.
     */
    private val filterViewModel: ShopSearchViewModel by lazy {
        getViewModel<ShopSearchViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    companion object Factory {

        fun newInstance(
            from: FloatingActionMode,
            params: ProductSearchParams? = null
        ): SearchFragment {
            // The params key is written only when params are non-null. When they are omitted,
            // readParams returns null and no params are applied. These keys must match the ones
            // read in readParams and readFromType.
            return SearchFragment().apply {
                arguments = bundleOf("_extra_from_type" to from)
                params?.let {
                    arguments?.putParcelable("_extra_c21params", it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Params are applied once per fragment creation, before any view exists.
        readParams()?.let { searchViewModel.applyParams(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_item, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = searchViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // callingActivity is non-null only when the host was started for a result. In that case
        // the title changes and the same params are applied a second time.
        if (activity?.callingActivity != null) {
            binding.titleText.text = getString(R.string.search_filter)
            readParams()?.let { searchViewModel.applyParams(it) }
        }

        // A missing or unreadable argument falls back to NONE.
        searchViewModel.entryType = readFromType() ?: FloatingActionMode.NONE

        lifecycle.addObserver(searchViewModel)
        searchViewModel.brandsEvent.observe(viewLifecycleOwner) { shops ->
            forwardProductList(shops)
        }
        searchViewModel.mainCategoryEvent.observe(viewLifecycleOwner) { state ->
            forwardFilterState(state)
        }
        searchViewModel.categoryPairEvent.observe(viewLifecycleOwner) { pair ->
            forwardFilterPanel(pair)
        }
        searchViewModel.searchConditionEvent.observe(viewLifecycleOwner) { condition ->
            showSortDialog(condition)
        }
        searchViewModel.colorEvent.observe(viewLifecycleOwner) { filter ->
            showFilterDialog(filter)
        }
        searchViewModel.priceEvent.observe(viewLifecycleOwner) { condition ->
            forwardSearchState(condition)
        }
        searchViewModel.paramsEvent.observe(viewLifecycleOwner) { params ->
            handleSelectedItem(params)
        }
    }

    /**
     * get ProductSearchParams
     */
    private fun readParams(): ProductSearchParams? {
        // On API 33 and later the typed getter is used. Older versions use the deprecated getter
        // with a safe cast, so a value of the wrong type yields null.
        return arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "_extra_c21params",
                    ProductSearchParams::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("_extra_c21params") as? ProductSearchParams
            }
        }
    }

    /**
     * get from which entry point
     */
    private fun readFromType(): FloatingActionMode? {
        // This method uses the same version split as readParams. It is read again on every
        // selection instead of using entryType.
        return arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    "_extra_from_type",
                    FloatingActionMode::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("_extra_from_type") as? FloatingActionMode
            }
        }
    }

    /**
     * do work when user selected item
     */
    private fun handleSelectedItem(params: ProductSearchParams?) {
        // The fragment must be attached and params non-null, because the !! operators throw
        // otherwise.
        val context = this.context!!

        val intent = SearchProductResultActivity.createIntent(context, params!!, SearchScreen.ITEM_CONDITION)
        // For example, FAB_FILTER_RESULT hands the intent back with RESULT_OK and finishes the
        // host. FAB_FILTER_ITEM or BOTTOM_NAVIGATION opens the result screen. NONE or a missing
        // mode does nothing.
        when (readFromType()) {
            FloatingActionMode.FAB_FILTER_RESULT -> {
                activity!!.setResult(Activity.RESULT_OK, intent)
                activity!!.supportFinishAfterTransition()
            }

            FloatingActionMode.FAB_FILTER_ITEM,
            FloatingActionMode.BOTTOM_NAVIGATION -> {
                startActivity(intent)
            }

            else -> {

            }
        }
    }

    private fun forwardSearchState(type: PriceType) {
        // Each forward method copies its event payload, unchanged, into one field of the shared
        // filterViewModel.
        filterViewModel.closeEvent.value = type
    }

    private fun forwardProductList(list: List<BrandData>) {
        filterViewModel.historyShops.value = list
    }

    private fun forwardFilterState(category: MainCategory?) {
        filterViewModel.confirmDialogEvent.value = category
    }

    private fun forwardFilterPanel(pair: Pair<String?, String?>) {
        filterViewModel.toastEvent.value = pair
    }

    private fun showSortDialog(condition: SearchPriceCondition) {
        val dialog = PricePickerDialog()
        // The dialog is shown through childFragmentManager, so it belongs to this fragment rather
        // than the activity.
        dialog.show(childFragmentManager, dialog.tag)
    }

    private fun showFilterDialog(filter: ColorFilter) {
        val dialog = SearchColorBottomSheetFragment.create()
        dialog.show(childFragmentManager, dialog.tag)
    }
}
