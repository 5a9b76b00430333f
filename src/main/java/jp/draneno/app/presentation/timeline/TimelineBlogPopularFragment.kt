/*
 * Shows popular blog posts in a two-column grid with pull-to-refresh and load-more, and links a
 * fragment-scoped popularViewModel to view models shared across the activity. Data flows in from
 * screen, tag-selection and pager LiveData, which reset items, update follow states or apply brand
 * and tab filters. Events from popularViewModel flow back out to those shared models, or to
 * progress dialogs and toasts. The binding is created in onCreateView, bound and reset in
 * onViewCreated, and every observer is attached in onActivityCreated to viewLifecycleOwner, so
 * each one is dropped when the view is destroyed.
 */
package jp.draneno.app.presentation.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.blog.ui.TagSelectionViewModel
import brand.DisplayBrand
import com.pal.shopapp.R
import app.databinding.TimelineBlogPopularBinding
import app.extension.dismissProgressDialog
import app.extension.setupGridWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.filter.FilterType
import app.model.BlogData
import app.model.StaffData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.search.GridItemSpacingDecoration
import app.ui.ScreenViewModel

class TimelineBlogPopularFragment : Fragment() {

    /**
     * Assigned in onCreateView; onViewCreated reads it, so it must not be touched before the view
     * exists.
     */
    private lateinit var binding: TimelineBlogPopularBinding

    /**
     * Koin's sharedViewModel gives activity-scoped instances, so these three are shared with
     * sibling fragments, while popularViewModel belongs to this fragment only.
     */
    private val sharedViewModel: ScreenViewModel by sharedViewModel()
    private val searchViewModel: TagSelectionViewModel by sharedViewModel()

    private val popularViewModel: TimelineBlogPopularViewModel by viewModel()
    private val pagerViewModel: TimelineBlogPagerViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            com.pal.shopapp.R.layout.fragment_timeline_blog_popular, container, false
        )

        // A swipe triggers a full load; refreshEvent later clears the pager's refreshing flag.
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }

        val list = binding.recyclerView
        list.addItemDecoration(
            GridItemSpacingDecoration()
        )
        // Two columns; the callback asks popularViewModel for the next page when scrolling nears
        // the end.
        list.setupGridWithLoadMore(2) {
            popularViewModel.loadIfNeeded()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so returning to this tab sets the pager's
        // flags again.
        pagerViewModel.loading.value = true
        pagerViewModel.pinEnabledEvent.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(popularViewModel)
        // Clears items each time a view is created, so a recreated view starts from an empty list.
        popularViewModel.resetItems()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A refresh signal from the screen model resets this list the same way onViewCreated does.
        sharedViewModel.refreshTrigger.observe(viewLifecycleOwner, ::loadInitialPosts)
        // Both follow-state sources below feed the same updateFollowStates call.
        sharedViewModel.selectionState.observe(viewLifecycleOwner, ::submitPopularMap)

        searchViewModel.selections.observe(viewLifecycleOwner, ::applySearchMap)
        pagerViewModel.selectedBlogRefresh.observe(viewLifecycleOwner, ::applyPopularState)
        pagerViewModel.shopFilterEvent.observe(viewLifecycleOwner, ::applyPopularFilter)
        pagerViewModel.dialogEvent.observe(viewLifecycleOwner, ::refreshPopular)


        // From here on, events leave popularViewModel and are re-published to shared models or
        // turned into UI feedback.
        popularViewModel.shopSelectEvent.observe(viewLifecycleOwner, ::publishNavigation)
        popularViewModel.blogItemEvent.observe(viewLifecycleOwner, ::publishSelection)
        popularViewModel.followedEvent.observe(viewLifecycleOwner, ::addSearchWord)
        popularViewModel.unfollowedEvent.observe(viewLifecycleOwner, ::removeSearchWord)
        popularViewModel.showLoadingEvent.observe(viewLifecycleOwner, ::showEmptyView)
        popularViewModel.loadFinishedEvent.observe(viewLifecycleOwner, ::hideLoading)
        popularViewModel.errorEvent.observe(viewLifecycleOwner, ::showNetworkError)
        popularViewModel.retryEvent.observe(viewLifecycleOwner, ::refreshPager)
        popularViewModel.followBrandEvent.observe(viewLifecycleOwner, ::invalidateFeed)
        popularViewModel.shopSearchEvent.observe(viewLifecycleOwner, ::publishRefresh)
        // Ends the pager's refreshing state once popularViewModel reports a refresh.
        popularViewModel.refreshEvent.observe(viewLifecycleOwner) {
            pagerViewModel.refreshing.value = false
        }
    }

    private fun onRefresh() {
        popularViewModel.load()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun loadInitialPosts(unit: Unit?) {
        popularViewModel.resetItems()
    }

    private fun submitPopularMap(map: Map<String, Boolean>) {
        popularViewModel.updateFollowStates(map)
    }

    private fun applySearchMap(map: java.util.HashMap<String, Boolean>) {
        popularViewModel.updateFollowStates(map)
    }

    private fun applyPopularState(brand: DisplayBrand) {
        // Requires tabState to already hold a FilterType when a brand arrives; a null value
        // throws here.
        popularViewModel.applyFilter(brand, pagerViewModel.tabState.get()!!)
    }

    private fun applyPopularFilter(filter: FilterType) {
        // Pairs the pager's current brand with the new filter; when no brand is set, null is
        // passed through as the brand.
        popularViewModel.applyFilter(pagerViewModel.selectedBlogUpdate.value as DisplayBrand?, filter)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun refreshPopular(unit: Unit?) {
        // A dialog event from the pager makes popularViewModel show its retry error.
        popularViewModel.showRetryError()
    }

    private fun publishNavigation(staff: StaffData) {
        sharedViewModel.staffEvent.value = staff
    }

    private fun publishSelection(blog: BlogData) {
        sharedViewModel.blogEvent.value = blog
    }

    private fun publishRefresh(filter: DisplayBrand) {
        sharedViewModel.errors.value = filter
    }

    private fun addSearchWord(word: String) {
        // selections is also observed in onActivityCreated, so any change it emits comes back
        // through applySearchMap into updateFollowStates.
        searchViewModel.selections.select(word)
    }

    private fun removeSearchWord(word: String) {
        searchViewModel.selections.deselect(word)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun invalidateFeed(nothing: Unit?) {
        // A brand follow makes the pager fire refreshEvent, so other tabs can reload too.
        pagerViewModel.refreshEvent.call()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun refreshPager(nothing: Unit?) {
        // A retry reloads through the shared pager rather than only this fragment's model.
        pagerViewModel.refresh()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun showEmptyView(unit: Unit?) {
        // Despite the name, this shows the progress dialog, which hideLoading dismisses.
        showProgressDialog()
    }
    @Suppress("UNUSED_PARAMETER")
    private fun hideLoading(unit: Unit?) {
        dismissProgressDialog()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun showNetworkError(unit: Unit?) {
        showToastRes(R.string.error_network)
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle setup.
         */
        fun create(): TimelineBlogPopularFragment = TimelineBlogPopularFragment()
    }
}
