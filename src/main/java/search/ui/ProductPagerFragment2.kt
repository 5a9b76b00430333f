/*
 * Shows a refreshable grid of search results driven by three view models: an activity-scoped
 * trigger model, this fragment's own recommend model bound to the layout, and a pager model owned
 * by the parent fragment. The views are inflated and the grid is configured before the observers
 * are registered in onActivityCreated. New brands and sort changes both feed applySearchResult,
 * each paired with the other's current value, while retry, error and refresh events are relayed
 * between the models.
 */
package search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.adapter.loadSilverEggCookiePage
import app.databinding.RefreshableWebListBinding
import app.extension.setupGridWithLoadMore
import app.filter.SortOrder
import app.model.cart.Item
import app.search.GridItemSpacingDecoration
import brand.DisplayBrand
import com.pal.shopapp.R
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.product.ProductPagerViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductPagerFragment2 : Fragment() {
    companion object {
        fun newInstance() = ProductPagerFragment2()
    }

    private lateinit var binding: RefreshableWebListBinding

    /**
     * Activity-scoped, so retry events sent by other fragments in the same activity reach this one
     * too.
     */
    private val sharedViewModel by sharedViewModel<ProductTriggerViewModel>()

    private val presenter by viewModel<ProductRecommendViewModel>()

    // Shared with the parent fragment hosting the pager
    private val productViewModel by viewModel<ProductPagerViewModel>(ownerProducer = { parentFragment!! })

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A retry rebuilds the grid setup rather than reloading data directly.
        sharedViewModel.retryEvents.observe(viewLifecycleOwner) {
            setupRecycler()
        }
        presenter.itemSelectEvent.observe(viewLifecycleOwner) {
            onDialogEvent(it)
        }
        presenter.retryEvent.observe(viewLifecycleOwner) {
            onRetry()
        }
        presenter.cookieEvent.observe(viewLifecycleOwner) {
            binding.webView.loadSilverEggCookiePage(presenter.responseCallback)
        }
        presenter.refreshEvent.observe(viewLifecycleOwner) {
            // Clears the parent fragment's busy flag once the presenter reports a refresh.
            productViewModel.busy.value = false
        }
        productViewModel.firstItem.observe(viewLifecycleOwner) {
            renderProduct(it)
        }
        productViewModel.errorEvent.observe(viewLifecycleOwner) {
            onPagerCompleted()
        }
        productViewModel.newSort.observe(viewLifecycleOwner) {
            onProductState(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listWeb = binding.recyclerView
        listWeb.addItemDecoration(GridItemSpacingDecoration(false))
        listWeb.setupGridWithLoadMore(UserPreference.columnNum) { presenter.loadMore() }
        binding.refreshLayout.setOnRefreshListener(this::onRefresh)

        // Runs on every view creation, after the grid and refresh listener are wired.
        presenter.clearItems()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_new, container, false)
        binding.viewModel = presenter
        // Lets LiveData bound in the layout update only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    private fun setupRecycler() {
        val listWeb = binding.recyclerView
        // Adds spacing only if none exists, so repeated retries never stack decorations; after
        // three retries there is still one.
        if ((0 until listWeb.itemDecorationCount).none { listWeb.getItemDecorationAt(it) is GridItemSpacingDecoration }) {
            listWeb.addItemDecoration(GridItemSpacingDecoration(false))
        }
        // Reapplied on each retry, picking up the current column count preference.
        listWeb.setupGridWithLoadMore(UserPreference.columnNum) { presenter.loadMore() }
    }

    private fun onDialogEvent(item: Item) {
        // Throws if the fragment is detached when the event arrives.
        productViewModel.prepareItemShare(context!!, item)
    }

    private fun onRetry() {
        productViewModel.refresh()
    }

    private fun renderProduct(brand: DisplayBrand) {
        // The new brand is combined with the current sort; this throws if no sort type has been
        // set.
        presenter.applySearchResult(
                sort = productViewModel.newSortType.get()!!,
                brand = brand,
                displayType = productViewModel.itemTypeState.value)
    }

    private fun onProductState(sort: SortOrder) {
        // The new sort is combined with the current brand, which may still be null if none has
        // arrived.
        presenter.applySearchResult(
                sort = sort,
                brand = productViewModel.firstItem.value,
                displayType = productViewModel.itemTypeState.value)
    }

    private fun onPagerCompleted() {
        presenter.onUnhandledError()
    }

    private fun onRefresh() {
        presenter.load()
    }
}
