/*
 * Shows a blog grid backed by a fragment-scoped TimelineBlogNewViewModel and relays events between
 * it and three activity-shared view models. onCreateView inflates the binding and wires
 * swipe-to-refresh and load-more paging, onViewCreated binds and clears the view model, and
 * onActivityCreated registers observers tied to the view lifecycle. Brand and filter changes from
 * the pager view model feed setFilter, follow-state maps from the screen and tag-selection view
 * models feed updateFollowStatus, and view-model events become shared LiveData values, progress
 * dialogs or toasts.
 */
package jp.draneno.app.presentation.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.blog.ui.TagSelectionViewModel
import app.databinding.TimelineBlogNewBinding
import app.extension.dismissProgressDialog
import app.extension.setupGridWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.search.GridItemSpacingDecoration
import app.ui.ScreenViewModel
import brand.DisplayBrand
import com.pal.shopapp.R
import app.filter.FilterType
import app.model.BlogData
import app.model.StaffData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TimelineBlogFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TimelineBlogNewBinding
    /**
     * The three sharedViewModel delegates are activity-scoped, so their state is shared with
     * sibling fragments.
     */
    private val sharedViewModel: ScreenViewModel by sharedViewModel()
    private val searchViewModel: TagSelectionViewModel by sharedViewModel()
    /**
     * Scoped to this fragment alone, so its blog list is not shared.
     */
    private val newViewModel: TimelineBlogNewViewModel by viewModel()
    private val pagerViewModel: TimelineBlogPagerViewModel by sharedViewModel()

    /**
     * Runs on every resume, so the pager is marked loading and pinning re-enabled each time this
     * page returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        pagerViewModel.loading.value = true
        pagerViewModel.pinEnabledEvent.value = true
    }

    /**
     * Runs after onCreateView has set binding; clearing here means every recreated view starts
     * with an empty list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(newViewModel)
        newViewModel.clearBlogs()
    }

    /**
     * Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
     * registered again for the next view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        sharedViewModel.refreshTrigger.observe(viewLifecycleOwner, Observer {
            onFragmentResumed()
        })
        sharedViewModel.selectionState.observe(viewLifecycleOwner, Observer {
            onSharedStateChanged(it)
        })
        searchViewModel.selections.observe(viewLifecycleOwner, Observer {
            onSharedMapChanged(it)
        })
        pagerViewModel.selectedBlog.observe(viewLifecycleOwner, Observer {
            onPagerItemsChanged(it)
        })
        pagerViewModel.noneFilterEvent.observe(viewLifecycleOwner, Observer {
            onSearchConditionChanged(it)
        })
        pagerViewModel.toastEvent.observe(viewLifecycleOwner, Observer {
            onReloadRequested(it)
        })

        // From View Model
        newViewModel.openBlogEvent.observe(viewLifecycleOwner, Observer {
            onNavigationPublished(it)
        })
        newViewModel.blogSelectEvent.observe(viewLifecycleOwner, Observer {
            onBlogSelected(it)
        })
        newViewModel.followMessage.observe(viewLifecycleOwner, Observer {
            onKeywordSubmitted(it)
        })
        newViewModel.unfollowMessage.observe(viewLifecycleOwner, Observer {
            onKeywordCleared(it)
        })
        // refreshEvent shows the progress dialog and loadingFinishedEvent dismisses it, so each show
        // needs a later dismiss.
        newViewModel.refreshEvent.observe(viewLifecycleOwner, Observer {
            onShowFilterDialog(it)
        })
        newViewModel.loadingFinishedEvent.observe(viewLifecycleOwner, Observer {
            onShowSortDialog(it)
        })
        newViewModel.errorEvent.observe(viewLifecycleOwner, Observer {
            onNetworkError(it)
        })
        newViewModel.retryEvent.observe(viewLifecycleOwner, Observer {
            onPagerRefresh(it)
        })
        newViewModel.navigateFollowBrandEvent.observe(viewLifecycleOwner, Observer {
            onNewBlogsRequested(it)
        })
        newViewModel.searchShopEvent.observe(viewLifecycleOwner, Observer {
            onSearchResultReceived(it)
        })
        // Ending the pager's refreshing flag here ties the swipe indicator's state to this event.
        newViewModel.scrollToTopEvent.observe(viewLifecycleOwner, Observer {
            pagerViewModel.refreshing.value = false
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timeline_blog_new, container, false)
        binding.swipeRefresh.setOnRefreshListener {
            onSwipeRefresh()
        }
        binding.recyclerView.apply {
            addItemDecoration(GridItemSpacingDecoration())
            // Reaching the end of the grid calls loadIfNeeded to request more items.
            setupGridWithLoadMore(2) { newViewModel.loadIfNeeded() }
        }
        return binding.root
    }

    /**
     * Pairs the new filter with the current brand, while onPagerItemsChanged pairs a new brand
     * with the current tab state, so either change re-filters with both values.
     */
    private fun onSearchConditionChanged(it: FilterType) {
        // selectedBlog.value is null until the brand LiveData has been set.
        newViewModel.setFilter(pagerViewModel.selectedBlog.value, it)
    }

    /**
     * The event value is ignored; any toastEvent leads to the retry error.
     */
    private fun onReloadRequested(it: Unit?) {
        newViewModel.showRetryError()
    }

    private fun onNavigationPublished(it: StaffData) {
        sharedViewModel.staffEvent.value = it
    }

    private fun onBlogSelected(it: BlogData) {
        sharedViewModel.blogEvent.value = it
    }

    private fun onKeywordSubmitted(it: String) {
        searchViewModel.selections.select(it)
    }

    private fun onKeywordCleared(it: String) {
        searchViewModel.selections.deselect(it)
    }

    /**
     * A swipe reloads through load instead of loadIfNeeded.
     */
    private fun onSwipeRefresh() {
        newViewModel.load()
    }

    private fun onFragmentResumed() {
        newViewModel.clearBlogs()
    }

    private fun onSharedStateChanged(map: Map<String, Boolean>) {
        newViewModel.updateFollowStatus(map)
    }

    private fun onShowFilterDialog(it: Unit?) {
        showProgressDialog()
    }

    private fun onShowSortDialog(it: Unit?) {
        dismissProgressDialog()
    }

    private fun onNetworkError(it: Unit?) {
        showToastRes(R.string.error_network)
    }

    /**
     * Asks the pager view model to refresh when the list view model raises retryEvent.
     */
    private fun onPagerRefresh(it: Unit?) {
        pagerViewModel.refresh()
    }

    private fun onNewBlogsRequested(it: Unit?) {
        pagerViewModel.refreshEvent.call()
    }

    /**
     * Forwards the brand to the screen view model's errors LiveData.
     */
    private fun onSearchResultReceived(it: DisplayBrand) {
        sharedViewModel.errors.value = it
    }

    private fun onPagerItemsChanged(it: DisplayBrand) {
        // Throws if a brand arrives before tabState has been set.
        newViewModel.setFilter(it, pagerViewModel.tabState.get()!!) // Not null
    }

    /**
     * Same path as onSharedStateChanged, taking the tag-selection map.
     */
    private fun onSharedMapChanged(it: HashMap<String, Boolean>) {
        newViewModel.updateFollowStatus(it)
    }

    /**
     * createInstance passes no arguments, so all input reaches this fragment through the shared
     * view models.
     */
    companion object {
        fun createInstance() = TimelineBlogFragment()
    }
}
