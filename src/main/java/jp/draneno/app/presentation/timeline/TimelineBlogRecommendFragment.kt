/*
 * Shows recommended blogs in a two-column grid and connects its own view model with three
 * activity-scoped view models that sibling screens share. onCreateView inflates the binding and
 * hooks up pull-to-refresh and load-more. onViewCreated then routes events both ways. Selection
 * changes come in and update like states. Click, follow and error events go out to the shared view
 * models or to dialogs and toasts. The pager's label filter is observed only after tracking first
 * succeeds.
 */
package jp.draneno.app.presentation.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.adapter.loadSilverEggCookiePage
import app.blog.ui.TagSelectionViewModel
import app.databinding.BlogRecommendBinding
import app.extension.dismissProgressDialog
import app.extension.setupGridWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.search.GridItemSpacingDecoration
import app.ui.ScreenViewModel
import com.pal.shopapp.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TimelineBlogRecommendFragment : Fragment() {

    private val pagerViewModel: TimelineBlogPagerViewModel by sharedViewModel()

    /**
     * Runs on every return to this page, so the shared pager's loading and pinEnabledEvent values
     * are set to true again each time.
     */
    override fun onResume() {
        super.onResume()
        pagerViewModel.loading.value = true
        pagerViewModel.pinEnabledEvent.value = true
    }

    private val sharedViewModel: ScreenViewModel by sharedViewModel()
    private val inputViewModel: TagSelectionViewModel by sharedViewModel()
    private val viewModel: TimelineBlogRecommendViewModel by viewModel()
    /**
     * Keeps a second selectedBlogUpdate observer from being added if trackingSuccess emits again.
     * It is reset in onViewCreated because a new view lifecycle gets fresh observers.
     */
    private var selectionObserved = false

    companion object {
        fun newInstance() = TimelineBlogRecommendFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is always assigned here, since onCreateView runs before onViewCreated.
        binding.setBlogRecommendViewModel(viewModel)
        // Both the screen-wide selection state and the tag selections feed updateLikeState.
        sharedViewModel.selectionState.observe(viewLifecycleOwner) { viewModel.updateLikeState(it) }
        inputViewModel.selections.observe(viewLifecycleOwner) { viewModel.updateLikeState(it) }
        viewModel.blogClickEvent.observe(viewLifecycleOwner) { sharedViewModel.blogEvent.value = it }
        viewModel.openLinkEvent.observe(viewLifecycleOwner) { sharedViewModel.staffEvent.value = it }
        selectionObserved = false
        // Label filtering from the pager starts only after the first trackingSuccess emission.
        viewModel.trackingSuccess.observe(viewLifecycleOwner) {
            if (!selectionObserved) {
                selectionObserved = true
                pagerViewModel.selectedBlogUpdate.observe(viewLifecycleOwner) { viewModel.setLabelFilter(it) }
            }
        }
        viewModel.loadingStartEvent.observe(viewLifecycleOwner) { showProgressDialog() }
        viewModel.hideLoadingEvent.observe(viewLifecycleOwner) { dismissProgressDialog() }
        viewModel.errorEvent.observe(viewLifecycleOwner) { showToastRes(R.string.error_network) }
        viewModel.refreshEvent.observe(viewLifecycleOwner) { pagerViewModel.refreshing.value = false }
        // A retry refreshes the pager and reloads the cookie page in the web view with the view
        // model's trackingCallback.
        viewModel.retryEvent.observe(viewLifecycleOwner) {
            pagerViewModel.refresh()
            binding.webView.loadSilverEggCookiePage(viewModel.trackingCallback)
        }
        // Follow and unfollow results are mirrored into the shared selections so other screens see
        // them.
        viewModel.followedEvent.observe(viewLifecycleOwner) { inputViewModel.selections.select(it) }
        viewModel.unfollowedEvent.observe(viewLifecycleOwner) { inputViewModel.selections.deselect(it) }
        pagerViewModel.snackbarEvent.observe(viewLifecycleOwner) { viewModel.showErrorRetry() }
    }

    private lateinit var binding: BlogRecommendBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timeline_blog_recommend, container, false)
        // Pull-to-refresh calls reload; refreshEvent then clears the pager's refreshing flag.
        binding.refreshLayout.setOnRefreshListener { viewModel.reload() }
        binding.blogList.addItemDecoration(GridItemSpacingDecoration())
        // Two columns; the lambda is the load-more callback handed to setupGridWithLoadMore.
        binding.blogList.setupGridWithLoadMore(2) { viewModel.loadIfNeeded() }
        return binding.root
    }
}
