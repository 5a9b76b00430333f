/*
 * Shows a paged grid with pull-to-refresh, driven by its own popular-list view model and wired
 * both ways to three activity-scoped view models: list, tag selection and pager. onCreateView
 * inflates the binding and hooks refresh and load-more to the popular view model. onViewCreated
 * then attaches that view model to the binding and resets its list, so the binding must already be
 * assigned. onActivityCreated registers observers tied to the view lifecycle. Shared refresh
 * triggers, selections and pager filter changes flow into the popular view model, and its events
 * flow out to the shared models, the progress dialog and a network-error toast.
 */
package jp.draneno.app.presentation.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.pal.shopapp.R
import app.databinding.TimelineCoordinatePopularBinding
import app.extension.dismissProgressDialog
import app.extension.setupGridWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.blog.ui.TagSelectionViewModel
import app.ui.ListViewModel
import app.search.GridItemSpacingDecoration

class TimelineCoordinatePopularFragment : Fragment() {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TimelineCoordinatePopularBinding

    /**
     * Koin sharedViewModel instances belong to the host activity, so other fragments of that
     * activity see these same objects; popularViewModel below is scoped to this fragment only.
     */
    private val listViewModel: ListViewModel by sharedViewModel()

    private val tagSelectionViewModel: TagSelectionViewModel by sharedViewModel()

    private val popularViewModel: TimelineCoordinatePopularViewModel by viewModel()

    private val pagerViewModel: TimelineCoordinatePagerViewModel by sharedViewModel()

    /**
     * Runs on every resume, not only the first, so both pager flags are true again whenever this
     * page returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        with(pagerViewModel) {
            loadingVisible.value = true
            tabVisible.value = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(popularViewModel)
        // Runs each time a view is created, including when the view is rebuilt while the
        // fragment-scoped view model survives.
        popularViewModel.resetList()
    }

    /**
     * Configure event handling
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // registered afresh for the next view, which avoids duplicate deliveries.
        super.onActivityCreated(savedInstanceState)
        with(listViewModel) {
            refreshTrigger.observe(viewLifecycleOwner, Observer {
                popularViewModel.resetList()
            })
            // Both list selection state and tag selections feed updateFollowStates, so follow
            // states follow whichever shared model reports a change.
            selectionState.observe(viewLifecycleOwner, Observer {
                popularViewModel.updateFollowStates(it)
            })
        }
        with(tagSelectionViewModel) {
            selections.observe(viewLifecycleOwner, Observer {
                popularViewModel.updateFollowStates(it)
            })
        }
        pagerViewModel.apply {
            // Combines the new likeItem value with the current filterType; the !! throws
            // NullPointerException if filterType holds null at that moment.
            likeItem.observe(
                viewLifecycleOwner,
                Observer { selectedBrand ->
                    popularViewModel.setFilter(selectedBrand, filterType.get()!!)
                }
            )
            // On tab reselect the filter is rebuilt from likeItem.value, which is null if nothing
            // has been set yet.
            tabTypeReselected.observe(
                viewLifecycleOwner,
                Observer { tabType ->
                    popularViewModel.setFilter(likeItem.value, tabType)
                }
            )
            hideEmptyEvent.observe(
                viewLifecycleOwner,
                Observer {
                    popularViewModel.showRetry()
                }
            )
        }
        popularViewModel.apply {
            // Popular-list events leave this fragment by being written into the shared list,
            // tag-selection and pager models, where other observers in the activity can react.
            shopSelectEvent.observe(
                viewLifecycleOwner,
                Observer {
                    listViewModel.staffEvent.value = it
                }
            )
            itemClickEvent.observe(
                viewLifecycleOwner,
                Observer {
                    listViewModel.coordinateEvent.value = it
                }
            )
            followShopUpdate.observe(
                viewLifecycleOwner,
                Observer {
                    tagSelectionViewModel.selections.select(it)
                }
            )
            followStaffUpdate.observe(
                viewLifecycleOwner,
                Observer {
                    tagSelectionViewModel.selections.deselect(it)
                }
            )
            loadingStartEvent.observe(
                viewLifecycleOwner,
                Observer {
                    showProgressDialog()
                }
            )
            loadingEndEvent.observe(
                viewLifecycleOwner,
                Observer {
                    dismissProgressDialog()
                }
            )
            errorEvent.observe(
                viewLifecycleOwner,
                Observer {
                    showToastRes(R.string.error_network)
                }
            )
            // A retry goes through the pager's refresh rather than reloading this list directly.
            retryEvent.observe(
                viewLifecycleOwner,
                Observer {
                    pagerViewModel.refresh()
                }
            )
            navigateToFollowBrand.observe(
                viewLifecycleOwner,
                Observer {
                    pagerViewModel.loadEvent.call()
                }
            )
            navigateToSearchShop.observe(
                viewLifecycleOwner,
                Observer { recommendBrand ->
                    listViewModel.errors.value = recommendBrand
                }
            )
            navigateToSearchStaff.observe(
                viewLifecycleOwner,
                Observer { recommendBrand ->
                    listViewModel.warnings.value = recommendBrand
                }
            )
            refreshEvent.observe(
                viewLifecycleOwner,
                Observer {
                    pagerViewModel.navigating.value = false
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<TimelineCoordinatePopularBinding>(
        inflater,
        R.layout.fragment_timeline_coordinate_popular,
        container,
        false
    ).run {
        binding = this
        swipeRefresh.setOnRefreshListener {
            popularViewModel.load()
        }
        recyclerView.apply {
            addItemDecoration(GridItemSpacingDecoration())
            // Passes 2 and a callback that calls loadNext, while swipe-refresh calls load, so
            // scrolling and pull-to-refresh use separate entry points.
            setupGridWithLoadMore(2) {
                popularViewModel.loadNext()
            }
        }
        root
    }

    companion object {

        /**
         * Takes no arguments, so the fragment gets all its state from its view models.
         */
        fun newInstance() = TimelineCoordinatePopularFragment()
    }
}
