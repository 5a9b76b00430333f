/*
 * Shows a grid of product history whose view model is built from a SolmeBex passed in through the
 * fragment arguments. create stores the value, and the viewModel delegate reads it back under the
 * same key when the view model is first used. The view model then drives the list through data
 * binding and lifecycle observation. Clicks come back as LiveData events: itemClick hands
 * navigation to the view model, which answers through navigateToDetail to open the product detail
 * screen. Each resume records a view and refreshes the data.
 */
package jp.draneno.app.presentation.home

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pal.shopapp.R
import app.databinding.HomeProductHistoryBinding
import app.extension.setupGridWithLoadMore
import app.filter.SolmeBex
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.product.detail.ProductDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.search.GridItemSpacingDecoration

class ProductHistoryFragment : Fragment() {
    companion object {
        fun create(fromType: SolmeBex): ProductHistoryFragment {
            val fragment = ProductHistoryFragment()
            // The key must match the one read back when the view model is built; SolmeBex goes
            // in as a Serializable.
            fragment.arguments = bundleOf("_from_type" to fromType)
            return fragment
        }
    }

    /**
     * Uses the typed getSerializable on API 33 and later and a safe cast before that; a missing
     * bundle, or a value of another type before API 33, gives null as the parameter.
     */
    private val viewModel by viewModel<HomeProductHistoryViewModel>(
        parameters = {
            parametersOf(
                arguments?.let { bundle ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getSerializable("_from_type", SolmeBex::class.java)
                    } else {
                        bundle.getSerializable("_from_type") as? SolmeBex
                    }
                }
            )
        }
    )

    private lateinit var binding: HomeProductHistoryBinding

    override fun onResume() {
        super.onResume()
        viewModel.trackView()
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // The view model observes the fragment's lifecycle, not the view lifecycle, though it is
        // registered here each time a view is created.
        lifecycle.addObserver(viewModel)

        binding.recyclerView.apply {
            addItemDecoration(GridItemSpacingDecoration(withEdge = false))
            setupGridWithLoadMore(UserPreference.columnNum) {}
        }

        // Navigation goes through the view model with a Context; the detail screen opens only when
        // the view model emits navigateToDetail.
        viewModel.itemClick.observe(viewLifecycleOwner) { dat ->
            viewModel.navigateToProduct(requireContext(), dat)
        }

        viewModel.navigateToDetail.observe(viewLifecycleOwner) { dat ->
            startActivity(ProductDetailActivity.createIntent(requireContext(), DetailEvent.DetailItemSelected(dat)))
        }

        // Each showAllEvent repeats the grid setup with the current UserPreference.columnNum.
        viewModel.showAllEvent.observe(viewLifecycleOwner) {
            binding.recyclerView.apply {
                addItemDecoration(GridItemSpacingDecoration(withEdge = false))
                setupGridWithLoadMore(UserPreference.columnNum) {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned here and read in onViewCreated, so it must not be touched before
        // onCreateView runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_home_history, container, false)
        return binding.root
    }
}
