/*
 * Shows recommended products in a grid and links RecommendProductViewModel with two shared
 * ViewModels: ProductPagerViewModel, scoped to the parent fragment, and ProductTriggerViewModel,
 * scoped to the activity. onCreateView inflates the layout and sets up the RecyclerView first.
 * onViewCreated then binds the ViewModel, registers every observer and calls load last. Brand and
 * sort changes from the pager are fed back into the recommend ViewModel through applyResult.
 * Errors, refreshes and item clicks are passed from one ViewModel to the other.
 */
package search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.binding.adapter.loadSilverEggCookiePage
import app.databinding.WebContentBinding3
import app.extension.setupGridWithLoadMore
import app.search.GridItemSpacingDecoration
import brand.DisplayBrand
import com.pal.shopapp.R
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.product.ProductPagerViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProductRecommendFragment : Fragment() {

    companion object {
        fun newInstance(): ProductRecommendFragment =
            ProductRecommendFragment()
    }

    private val recommendViewModel: RecommendProductViewModel by lazy {
        getViewModel<RecommendProductViewModel>()
    }

    private val productPagerViewModel: ProductPagerViewModel by lazy {
        // The parentFragment!! call throws if this fragment is not nested inside another fragment.
        getViewModel<ProductPagerViewModel>(ownerProducer = { parentFragment!! })
    }

    private val sharedViewModel: ProductTriggerViewModel by lazy {
        getViewModel<ProductTriggerViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    private lateinit var binding: WebContentBinding3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding 에 viewModel 을 할당
        binding.viewModel = recommendViewModel

        // A retry from the activity-wide ViewModel builds the grid again rather than reloading the
        // data.
        sharedViewModel.retryEvents.observe(viewLifecycleOwner) {
            setupProductList(it)
        }

        binding.swipeRefresh.setOnRefreshListener { onRefresh() }

        // 현재 브랜드 선택
        recommendViewModel.setSelectedBrand(productPagerViewModel.thirdItem.value)

        // A retry in the recommend ViewModel refreshes the whole pager, not just this page.
        recommendViewModel.retryEvent.observe(viewLifecycleOwner) {
            productPagerViewModel.refresh()
        }

        // recommendViewModel 에서 complete 이벤트 발생시 브랜드 선택 정보를 조회하여 recommendViewModel 를 갱신
        recommendViewModel.completeEvent.observe(viewLifecycleOwner) {
            // Each brand value delivered is applied together with the current sort, and
            // recommendSortType must be non-null or the !! throws.
            productPagerViewModel.thirdItem.observe(viewLifecycleOwner) { brand ->
                recommendViewModel.applyResult(
                    productPagerViewModel.recommendSortType.get()!!,
                    brand
                )
            }
        }

        recommendViewModel.errorRetryEvent.observe(viewLifecycleOwner) {
            // After an error, the web view reloads the cookie page with the ViewModel's listener.
            binding.webView.loadSilverEggCookiePage(recommendViewModel.listener)
        }

        recommendViewModel.itemClickEvent.observe(viewLifecycleOwner) {
            productPagerViewModel.prepareItemShare(requireContext(), it!!)
        }

        recommendViewModel.refreshEvent.observe(viewLifecycleOwner) {
            // When the recommend list finishes refreshing, the pager's busy flag is cleared.
            productPagerViewModel.busy.value = false
        }

        productPagerViewModel.errorEvent.observe(viewLifecycleOwner) {
            recommendViewModel.onUnhandledError()
        }

        // A sort change is applied with the brand current at that moment, which may be null.
        productPagerViewModel.recommendSort.observe(viewLifecycleOwner) { sort ->
            recommendViewModel.applyResult(sort, productPagerViewModel.thirdItem.value)
        }

        // Loading starts only after every observer above is attached.
        recommendViewModel.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // DataBinding 설정
        binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.fragment_product_recommend,
                container,
                false
            ) as WebContentBinding3
        // RecyclerView 설정
        binding.recyclerView.apply {
            addItemDecoration(GridItemSpacingDecoration(false))
            // The column count is read from UserPreference, and the load-more callback does
            // nothing.
            setupGridWithLoadMore(UserPreference.columnNum) {}
        }
        return binding.root
    }

    private fun setupProductList(it: Unit) {
        binding.recyclerView.apply {
            // The spacing decoration is added only when none exists, so repeated retries do not
            // stack spacing.
            if (itemDecorationCount == 0) addItemDecoration(GridItemSpacingDecoration(false))
            setupGridWithLoadMore(UserPreference.columnNum) {}
        }
    }

    private fun onRefresh() {
        recommendViewModel.refresh()
    }
}
