/*
 * Hosts the browsing-history grid and binds BrowsingHistoryViewModel to its layout. It gets three
 * view models with different scopes: its own, the parent fragment's and the activity's. History
 * reloads on every onResume, so changes to the stored history show up whenever the tab becomes
 * active again. Taps are forwarded to the parent-scoped pager view model. Retry events from the
 * activity-scoped trigger run the grid setup again; the decoration count is checked so repeated
 * retries don't stack spacing.
 */
package search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.InfoRecyclerBinding
import app.extension.setupGridWithLoadMore
import app.search.GridItemSpacingDecoration
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.product.ProductPagerViewModel
import com.pal.shopapp.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 閲覧履歴タブのフラグメント
 */
class HistoryFragment : Fragment() {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: InfoRecyclerBinding

    // BrowsingHistoryViewModel
    private val historyViewModel: BrowsingHistoryViewModel by lazy {
        // Scoped to this fragment, so each instance of the tab has its own history state.
        getViewModel<BrowsingHistoryViewModel>()
    }
    // ProductPagerViewModel
    private val pagerViewModel: ProductPagerViewModel by lazy {
        // Requires this fragment to be nested in a parent fragment; otherwise the !! throws when
        // the property is first read.
        getViewModel<ProductPagerViewModel>(ownerProducer = { parentFragment!! })
    }
    // ProductTriggerViewModel
    private val triggerViewModel: ProductTriggerViewModel by lazy {
        // Activity-scoped, so every fragment in the same activity that asks for it gets this one
        // instance.
        getViewModel<ProductTriggerViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A LiveData observer receives the latest value once it becomes active, so a retry emitted
        // before this registration still triggers setupRecycler.
        triggerViewModel.retryEvents.observe(viewLifecycleOwner) {
            setupRecycler(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_history, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is assigned before the grid is set up so the layout's bindings have their
        // source.
        binding.viewModel = historyViewModel
        binding.recyclerView.apply {
            // Only the first decoration is added here; setupRecycler checks the count before
            // adding another.
            addItemDecoration(GridItemSpacingDecoration(false))
            setupGridWithLoadMore(UserPreference.columnNum) {}
        }

        // Observed with the view lifecycle so the observer is removed when the view is destroyed.
        historyViewModel.itemClicks.observe(viewLifecycleOwner) {
            // タップされたアイテムを ProductPagerViewModel に渡す
            pagerViewModel.prepareItemCopy(requireContext(), it)
        }
    }

    override fun onResume() {
        super.onResume()
        // 閲覧履歴を再読み込み
        historyViewModel.refresh()
    }

    /**
     * 商品一覧の設定をします。
     * @param ignored イベント（無視する）。
     */
    private fun setupRecycler(ignored: Unit) {
        binding.recyclerView.apply {
            // Without this check, each retry would add another spacing decoration and double the
            // gaps.
            if (itemDecorationCount == 0) addItemDecoration(GridItemSpacingDecoration(false))
            setupGridWithLoadMore(UserPreference.columnNum) {}
        }
    }

    companion object {
        fun newInstance(): HistoryFragment {
            return HistoryFragment()
        }
    }
}
