/*
 * Shows a recommendation result grid and a web view for one ListKind, backed by a
 * HomeRecommendResultViewModel that Koin builds from the fragment's arguments. The brand is read
 * from the host activity's intent rather than from arguments. onCreateView sets up the grid and
 * retry handling, and onViewCreated then wires the view model to the lifecycle and to navigation
 * events, but only once a brand is present.
 */
package jp.draneno.app.presentation.home

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import brand.DisplayBrand
import com.pal.shopapp.R
import app.databinding.HomeRecommendResultBinding
import app.search.GridItemSpacingDecoration
import app.extension.setupGridWithLoadMore
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.product.detail.ProductDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.filter.ListKind
import app.binding.adapter.loadSilverEggCookiePage

class HomeRecommendResultFragment : Fragment() {

    private lateinit var binding: HomeRecommendResultBinding
    /**
     * The view model's single Koin parameter is the ListKind that newInstance stores under
     * "_from_type". It is null when the fragment has no arguments or the value is not a ListKind.
     * API 33 and later use the typed getSerializable, and older releases cast the untyped result.
     */
    private val resultViewModel: HomeRecommendResultViewModel by viewModel {
        parametersOf(
            arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable("_from_type", ListKind::class.java)
                } else {
                    it.getSerializable("_from_type") as? ListKind
                }
            } as? ListKind
        )
    }
    /**
     * Read lazily from the host activity's intent on first use, so it needs an attached activity.
     * A missing or non-DisplayBrand extra gives null.
     */
    private val brand: DisplayBrand? by lazy {
        activity?.intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("_extra_brand", DisplayBrand::class.java)
            } else {
                it.getParcelableExtra<Parcelable>("_extra_brand") as? DisplayBrand
            }
        } as? DisplayBrand
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = resultViewModel
        
        // Without a brand the view model is still bound to the layout. However, it is not added as
        // a lifecycle observer, and neither the item-detail event nor the view-all event is
        // observed.
        val brand = brand ?: return

        resultViewModel.brand = brand
        lifecycle.addObserver(resultViewModel)
        resultViewModel.itemDetailEvent.observe(viewLifecycleOwner) {
            startActivity(ProductDetailActivity.createIntent(requireContext(), DetailEvent.DetailItemSelected(it)))
        }
        resultViewModel.viewAllEvent.observe(viewLifecycleOwner) {
            binding.recyclerView.apply {
                // onCreateView already adds one decoration, so this count check stops repeated
                // view-all events from stacking extra spacing.
                if (itemDecorationCount == 0) addItemDecoration(GridItemSpacingDecoration(false))
                setupGridWithLoadMore(UserPreference.columnNum) {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_home_recommend_result, container, false)
        binding.recyclerView.apply {
            addItemDecoration(GridItemSpacingDecoration(false))
            setupGridWithLoadMore(UserPreference.columnNum) {}
        }
        // Each retry event reloads the web view's page with the view model's current callback.
        resultViewModel.retryEvent.observe(viewLifecycleOwner) {
            binding.webView.loadSilverEggCookiePage(resultViewModel.callback)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        resultViewModel.trackScreenView()
    }

    companion object Factory {
        fun newInstance(fromType: ListKind): HomeRecommendResultFragment {
            return HomeRecommendResultFragment().apply {
                arguments = bundleOf("_from_type" to fromType)
            }
        }
    }
}
