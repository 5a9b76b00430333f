/*
 * Shows a grid of recommended coordinates backed by this fragment's own view model and relays its
 * events to view models shared with the host activity. Pull-to-refresh and the grid's load-more
 * callback drive reloading and paging. Favorite and click events flow out to the shared models,
 * and selection changes flow back in to refresh favorite marks. The pager's filter is applied only
 * after the first load completes, and a retry both refreshes the pager and loads a page into the
 * embedded web view with the view model's request callback.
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
import app.databinding.TimelineCoordinateRecommendBinding
import app.extension.dismissProgressDialog
import app.extension.setupGridWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.search.GridItemSpacingDecoration
import app.ui.ListViewModel
import com.pal.shopapp.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TimelineCoordinateRecommendFragment : Fragment() {

    companion object {
        fun createFragment(): TimelineCoordinateRecommendFragment {
            return TimelineCoordinateRecommendFragment()
        }
    }

    /**
     * The sharedViewModel delegates hand out activity-scoped instances, so sibling fragments see
     * the same state; only recommendViewModel is created per fragment.
     */
    private val scopeViewModel by sharedViewModel<ListViewModel>()
    private val listViewModel by sharedViewModel<TagSelectionViewModel>()
    private val recommendViewModel by viewModel<TimelineCoordinateRecommendViewModel>()
    private val pagerViewModel by sharedViewModel<TimelineCoordinatePagerViewModel>()

    /**
     * Assigned in onCreateView, so it is set before any use in onViewCreated.
     */
    private lateinit var binding: TimelineCoordinateRecommendBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timeline_coordinate_recommend, container, false)
        binding.refreshLayout.setOnRefreshListener {
            recommendViewModel.reload()
        }
        val recyclerView = binding.recyclerView
        recyclerView.addItemDecoration(GridItemSpacingDecoration())
        recyclerView.setupGridWithLoadMore(2) {
            recommendViewModel.loadIfNeeded()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(recommendViewModel)

        // Favorite marks come from two sources: the scope selection state and the tag selections.
        scopeViewModel.selectionState.observe(viewLifecycleOwner) {
            recommendViewModel.updateFavoriteStates(it)
        }

        listViewModel.selections.observe(viewLifecycleOwner) {
            recommendViewModel.updateFavoriteStates(it)
        }

        recommendViewModel.itemClickEvent.observe(viewLifecycleOwner) {
            scopeViewModel.coordinateEvent.value = it
        }

        recommendViewModel.detailEvent.observe(viewLifecycleOwner) {
            scopeViewModel.staffEvent.value = it
        }

        // This flag is local to each onViewCreated call, so a recreated view starts unobserved
        // again. Without it, every load completion would register another shareItem observer.
        var brandObserved = false
        recommendViewModel.loadCompleteEvent.observe(viewLifecycleOwner) {
            if (!brandObserved) {
                brandObserved = true
                // LiveData delivers its current value to a new observer, so the filter is applied
                // as soon as the first load finishes.
                pagerViewModel.shareItem.observe(viewLifecycleOwner) {
                    recommendViewModel.setFilter(it)
                }
            }
        }

        recommendViewModel.retryEvent.observe(viewLifecycleOwner) {
            pagerViewModel.refresh()
            // The web view is reloaded on every retry, not only on the first load.
            binding.webView.loadSilverEggCookiePage(recommendViewModel.requestCallback)
        }

        recommendViewModel.favoriteEvent.observe(viewLifecycleOwner) {
            // Favorite toggles are written into the shared selections, whose observer above then
            // calls updateFavoriteStates.
            listViewModel.selections.select(it)
        }

        recommendViewModel.unfavoriteEvent.observe(viewLifecycleOwner) { id ->
            listViewModel.selections.deselect(id)
        }

        pagerViewModel.hideErrorEvent.observe(viewLifecycleOwner) {
            recommendViewModel.showError()
        }

        recommendViewModel.showLoadingEvent.observe(viewLifecycleOwner) { this.showProgressDialog() }
        recommendViewModel.hideLoadingEvent.observe(viewLifecycleOwner) { this.dismissProgressDialog() }

        recommendViewModel.errorEvent.observe(viewLifecycleOwner) { this.showToastRes(R.string.error_network) }

        // Clears the pager's navigating flag once a refresh finishes.
        recommendViewModel.refreshDoneEvent.observe(viewLifecycleOwner) {
            pagerViewModel.navigating.value = false
        }
    }

    override fun onResume() {
        super.onResume()
        // These flags are set again on every resume, so returning to this tab restores the pager's
        // loading and tab visibility.
        pagerViewModel.loadingVisible.value = true
        pagerViewModel.tabVisible.value = true
    }
}
