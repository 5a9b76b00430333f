/*
 * Shows the coordinate results for one tag, linking a per-fragment
 * SearchResultCoordinateTagViewModel to two view models shared at activity scope. onCreate
 * subscribes to events before any view exists, onCreateView inflates the binding and ties loading
 * more items to loadIfNeeded, and onViewCreated binds the view model, hands it the tag and
 * registers it for lifecycle callbacks. Chosen coordinates and staff go out through
 * TimelineDetailViewModel, while follow changes go through the shared selections and come back as
 * checked states.
 */
package app.blog.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.SearchResultCoordinateTagBinding
import app.extension.dismissProgressDialog
import app.extension.setupGridWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.model.CoordinateData
import app.model.StaffData
import app.search.GridItemSpacingDecoration
import app.ui.TimelineDetailViewModel
import com.pal.shopapp.R
import jp.draneno.app.presentation.timeline.detail.SearchResultCoordinateTagViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchResultCoordinateTagFragment : Fragment() {

    companion object Factory {
        /**
         * The tag travels in the arguments under "_extra_tag", which onViewCreated reads back.
         */
        fun newInstance(tag: String) =
                SearchResultCoordinateTagFragment().apply {
                    arguments = bundleOf(
                            "_extra_tag" to tag
                    )
                }
    }

    private lateinit var binding: SearchResultCoordinateTagBinding

    private val sharedModel by sharedViewModel<TimelineDetailViewModel>()
    private val listModel by sharedViewModel<TagSelectionViewModel>()
    private val viewModel by viewModel<SearchResultCoordinateTagViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setViewModel(this@SearchResultCoordinateTagFragment.viewModel)
            // The !! throws if the arguments lack the tag. The tag is set before addObserver so
            // that the view model already has it when its lifecycle callbacks run.
            this@SearchResultCoordinateTagFragment.viewModel.tag = arguments?.getString("_extra_tag")!!
        }
        lifecycle.addObserver(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with (listModel) {
            // The observers are owned by the fragment rather than its view lifecycle. They are
            // added once per fragment instance and survive when the view is recreated.
            selections.observe(this@SearchResultCoordinateTagFragment) { applyFilters(it) }
        }
        with (viewModel) {
            coordinateEvent.observe(this@SearchResultCoordinateTagFragment) { forwardCoordinates(it) }
            brandEvent.observe(this@SearchResultCoordinateTagFragment) { forwardTags(it) }
            // Follow and unfollow go to the shared selections rather than straight to the view
            // model. Whatever the selections then publish returns through applyFilters.
            followEvent.observe(this@SearchResultCoordinateTagFragment) { addTag(it) }
            unfollowEvent.observe(this@SearchResultCoordinateTagFragment) { removeTag(it) }
            // Loading events drive only the progress dialog: loadingEvent shows it, and
            // refreshEvent dismisses it.
            loadingEvent.observe(this@SearchResultCoordinateTagFragment) { navigateUp() }
            refreshEvent.observe(this@SearchResultCoordinateTagFragment) { showBottomSheet() }
            finishEvent.observe(this@SearchResultCoordinateTagFragment) { showNetworkError() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<SearchResultCoordinateTagBinding>(inflater, R.layout.fragment_search_result_coordinate_tag, container, false).apply {
            recyclerView.addItemDecoration(GridItemSpacingDecoration())
            recyclerView.setupGridWithLoadMore(2) { this@SearchResultCoordinateTagFragment.viewModel.loadIfNeeded() }
        }
        return binding.root
    }

    private fun applyFilters(checkedStates: HashMap<String, Boolean>) {
        this.viewModel.applyCheckedStates(checkedStates)
    }

    private fun forwardCoordinates(coordinate: CoordinateData) {
        // Publishes to the activity-scoped TimelineDetailViewModel, so observers outside this fragment
        // receive the item.
        sharedModel.coordinateEvent.value = coordinate
    }

    private fun forwardTags(staff: StaffData) {
        sharedModel.staffEvent.value = staff
    }

    private fun addTag(tag: String) {
        listModel.selections.select(tag)
    }

    private fun removeTag(tag: String) {
        listModel.selections.deselect(tag)
    }

    private fun navigateUp() {
        showProgressDialog()
    }

    private fun showBottomSheet() {
        dismissProgressDialog()
    }

    private fun showNetworkError() {
        showToastRes(R.string.error_network)
    }

}
