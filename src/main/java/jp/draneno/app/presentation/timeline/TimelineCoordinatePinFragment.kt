/*
 * Shows a two-column grid of coordinates from TimelineCoordinatePinViewModel and relays its events
 * to the other activity-scoped view models. onCreateView inflates the binding and wires
 * pull-to-refresh and load-more. onViewCreated then attaches the pin view model to the binding.
 * onActivityCreated subscribes to the view model's outputs: clicks and the selected pin are
 * forwarded to ListViewModel, pin and unpin messages change the TagSelectionViewModel selections,
 * and load events drive a progress dialog or an error toast.
 */
package jp.draneno.app.presentation.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.blog.ui.TagSelectionViewModel
import app.databinding.TimelineCoordinatePinBinding
import app.extension.dismissProgressDialog
import app.extension.setupGridWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.model.CoordinateData
import app.search.GridItemSpacingDecoration
import app.ui.GridSpacingDecoration
import app.ui.ListViewModel
import com.pal.shopapp.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TimelineCoordinatePinFragment : Fragment() {

    companion object {
        fun newInstance() = TimelineCoordinatePinFragment()
    }

    /**
     * All four come from Koin's sharedViewModel, so they are scoped to the host activity and
     * shared with its other fragments rather than owned by this one.
     */
    private val sharedViewModel by sharedViewModel<ListViewModel>()
    private val listViewModel by sharedViewModel<TagSelectionViewModel>()
    private val pinViewModel by sharedViewModel<TimelineCoordinatePinViewModel>()
    private val pagerViewModel by sharedViewModel<TimelineCoordinatePagerViewModel>()

    /**
     * Assigned in onCreateView; onViewCreated depends on that running first.
     */
    private lateinit var binding: TimelineCoordinatePinBinding

    /**
     * Runs on every resume, not just once, so the pager's loading indicator and tabs are hidden
     * and pinViewModel.onCreate is called again each time.
     */
    override fun onResume() {
        super.onResume()
        pagerViewModel.loadingVisible.value = false
        pagerViewModel.tabVisible.value = false
        pinViewModel.onCreate()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
        // and re-added with a new view.
        listViewModel.selections.observe(viewLifecycleOwner, ::applyPinMap)
        pinViewModel.itemClickEvent.observe(viewLifecycleOwner, ::onSharedStateChanged)
        pinViewModel.selectedPin.observe(viewLifecycleOwner) { sharedViewModel.staffEvent.value = it }
        pinViewModel.pinnedMessage.observe(viewLifecycleOwner, ::applyKeywordFilter)
        pinViewModel.unpinnedMessage.observe(viewLifecycleOwner, ::applyTagFilter)
        pinViewModel.loadStarted.observe(viewLifecycleOwner, ::onMapRequested)
        pinViewModel.loadFinished.observe(viewLifecycleOwner, ::onListRequested)
        pinViewModel.loadFailed.observe(viewLifecycleOwner, ::onNetworkError)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(pinViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timeline_coordinate_pin, container, false)

        // SwipeLayout
        binding.refreshLayout.setOnRefreshListener(this::onRefresh)

        // RecyclerView
        val recyclerView = binding.pinList
        recyclerView.addItemDecoration(GridItemSpacingDecoration())
        // When scrolling reaches the end, the load-more listener asks the view model for the next
        // page.
        recyclerView.setupGridWithLoadMore(
            spanCount = 2,
            listener = { pinViewModel.requestNextPage() }
        )

        return binding.root
    }

    private fun onRefresh() = pinViewModel.refresh()

    /**
     * Each change to the selection map is pushed into the pin view model's favorites.
     */
    private fun applyPinMap(map: HashMap<String, Boolean>) = pinViewModel.updateFavorites(map)

    private fun onSharedStateChanged(coordinate: CoordinateData) {
        sharedViewModel.coordinateEvent.value = coordinate
    }

    private fun applyKeywordFilter(filter: String) {
        listViewModel.selections.select(filter)
        // After the change, the whole selections value is copied to selectionState so observers of
        // ListViewModel see the full state.
        sharedViewModel.selectionState.value = listViewModel.selections.value
    }

    private fun applyTagFilter(filter: String) {
        listViewModel.selections.deselect(filter)
        sharedViewModel.selectionState.value = listViewModel.selections.value
    }

    /**
     * The event payload is ignored; only the emission matters, as with the next two handlers.
     */
    private fun onMapRequested(event: Unit?) = showProgressDialog()

    private fun onListRequested(event: Unit?) = dismissProgressDialog()

    private fun onNetworkError(error: Unit?) = showToastRes(R.string.error_network)
}
