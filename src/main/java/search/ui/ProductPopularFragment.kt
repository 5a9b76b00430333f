/*
 * Shows a grid of popular products with pull-to-refresh and paged loading. It links a list view
 * model to a pager view model owned by the parent fragment and to an activity-scoped view model.
 * onCreateView inflates and binds the view, onViewCreated sets up the grid and starts the first
 * load, and onActivityCreated adds observers that relay events both ways. Search results and sort
 * changes flow from the pager into the list, while clicks, retries and errors flow back to the
 * pager.
 */
package search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import app.binding.adapter.loadSilverEggCookiePage
import app.databinding.TimelineBlogWebBinding
import app.extension.setupGridWithLoadMore
import app.filter.SortOrder
import app.model.cart.Item
import app.search.GridItemSpacingDecoration
import brand.DisplayBrand
import com.pal.shopapp.R
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.product.ProductPagerViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProductPopularFragment : Fragment() {

    companion object Factory {

        fun create(): ProductPopularFragment {
            return ProductPopularFragment()
        }
    }

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: TimelineBlogWebBinding

    private val popularViewModel by lazy {
        getViewModel<RecommendViewModel>()
    }
    /**
     * Scoped to the activity, so any fragment in that activity observing the same model sees its
     * retry events.
     */
    private val sharedViewModel by lazy {
        getViewModel<ProductTriggerViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    /**
     * Scoped to the parent fragment; the !! means this fragment must be nested in one, or the
     * first access throws.
     */
    private val pagerViewModel by lazy {
        getViewModel<ProductPagerViewModel>(ownerProducer = { parentFragment!! })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers use viewLifecycleOwner, so they are dropped with the view and added again when
        // the view is recreated.
        sharedViewModel.retryEvents.observe(viewLifecycleOwner, Observer { onRecyclerRefresh() })
        popularViewModel.retryTrigger.observe(viewLifecycleOwner, Observer { onLoadMore() })
        popularViewModel.itemClicks.observe(viewLifecycleOwner, Observer { onItemSelected(it) })
        // Reloads the web view page, handing it the list model's response listener for the result.
        popularViewModel.reloadTrigger.observe(viewLifecycleOwner, Observer { binding.webView.loadSilverEggCookiePage(popularViewModel.responseListener) })
        popularViewModel.refreshTrigger.observe(viewLifecycleOwner, Observer { pagerViewModel.busy.value = false })
        // A new search result and a new sort both reapply the list, each reading the other value
        // from the pager at that moment, so either change alone reloads with the latest pair.
        pagerViewModel.secondItem.observe(viewLifecycleOwner, Observer { onSearchResult(it) })
        pagerViewModel.networkErrorEvent.observe(viewLifecycleOwner, Observer { popularViewModel.onUnhandledError() })
        pagerViewModel.popularSort.observe(viewLifecycleOwner, Observer { onSortModeChanged(it) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        recyclerView.addItemDecoration(GridItemSpacingDecoration(withEdge = false))
        // The column count is read from UserPreference once, at setup time; reaching the end of
        // the grid asks the list model for the next page.
        recyclerView.setupGridWithLoadMore(UserPreference.columnNum) { popularViewModel.loadMore() }

        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        popularViewModel.load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_popular, container, false)
        binding.viewModel = popularViewModel
        return binding.root
    }

    private fun onRecyclerRefresh() {
        binding.recyclerView.apply {
            // The count check keeps repeated retries from stacking spacing decorations; only the
            // grid and its load-more listener are set up again.
            if (itemDecorationCount == 0) addItemDecoration(GridItemSpacingDecoration(withEdge = false))
            setupGridWithLoadMore(UserPreference.columnNum) { popularViewModel.loadMore() }
        }
    }

    private fun onLoadMore() {
        pagerViewModel.refresh()
    }

    private fun onItemSelected(item: Item?) {
        // Both context and item are forced non-null, so a click with no item or while detached
        // throws.
        pagerViewModel.prepareItemShare(context!!, item!!)
    }

    private fun onSearchResult(result: DisplayBrand?) {
        popularViewModel.applyResult(pagerViewModel.popularSortType.get()!!, result)
    }

    private fun onSortModeChanged(sortMode: SortOrder?) {
        popularViewModel.applyResult(sortMode, pagerViewModel.secondItem.value)
    }

    private fun onRefresh() {
        popularViewModel.refresh()
    }
}
