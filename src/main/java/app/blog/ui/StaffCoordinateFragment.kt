/*
 * Lists a staff member's coordinates in a RecyclerView that loads more as it scrolls, and passes
 * StaffCoordinateViewModel events on to view models shared with the activity. newInstance stores
 * the staff id in the arguments, and onViewCreated copies it into the view model before
 * registering the view model as a lifecycle observer. Coordinate clicks go to
 * TimelineDetailViewModel. Follow and unfollow success strings are selected or deselected in the
 * shared selections, and the resulting map flows back through updateFollowStates. Loading and
 * error events show or dismiss a progress dialog, or show a toast.
 */
package app.blog.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.observe
import com.pal.shopapp.R
import app.databinding.StaffCoordinateBinding
import app.extension.dismissProgressDialog
import app.extension.setupLinearWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import jp.draneno.app.presentation.timeline.detail.StaffCoordinateViewModel
import app.model.CoordinateData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.TimelineDetailViewModel

class StaffCoordinateFragment : Fragment() {
    private lateinit var binding: StaffCoordinateBinding
    private val sharedViewModel by sharedViewModel<TimelineDetailViewModel>()
    private val activityViewModel by sharedViewModel<TagSelectionViewModel>()
    private val viewModel by viewModel<StaffCoordinateViewModel>()

    companion object Factory {
        fun newInstance(id: String): StaffCoordinateFragment {
            val fragment = StaffCoordinateFragment()
            fragment.arguments = bundleOf("_extra_staff_id" to id)
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)
        // The !! throws a NullPointerException when "_extra_staff_id" is absent, so the fragment
        // must be created through newInstance.
        viewModel.staffId = arguments?.getString("_extra_staff_id")!!
        lifecycle.addObserver(viewModel)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate with the fragment as owner, so these subscriptions survive view
        // recreation.
        activityViewModel.selections.observe(this, ::updateFollowStates)
        viewModel.coordinateClickEvent.observe(this, ::postResult)
        viewModel.followSuccessEvent.observe(this, ::onTitleChanged)
        viewModel.unfollowSuccessEvent.observe(this, ::onSubtitleChanged)
        viewModel.loadingStartEvent.observe(this, ::showLoading)
        viewModel.loadingFinishEvent.observe(this, ::hideLoading)
        viewModel.errorEvent.observe(this, ::showNetworkError)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding is assigned here; onViewCreated reads it later, which works only
        // because Fragment calls onCreateView first.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_staff_coordinate,
            group,
            false
        )


        with(binding.recyclerView) {
            // The callback given to setupLinearWithLoadMore only asks for more data; loadIfNeeded
            // decides whether a request is actually made.
            setupLinearWithLoadMore {
                viewModel.loadIfNeeded()
            }
        }

        return binding.root
    }

    /**
     * Receives the shared selections map keyed by string, so follow states changed in another
     * fragment are reflected in this list.
     */
    private fun updateFollowStates(map: HashMap<String, Boolean>) {
        viewModel.updateFollowStates(map)
    }


    private fun postResult(result: CoordinateData) {
        sharedViewModel.coordinateEvent.value = result
    }

    private fun onTitleChanged(s: String) {
        activityViewModel.selections.select(s)
    }

    private fun onSubtitleChanged(s: String) {
        activityViewModel.selections.deselect(s)
    }

    private fun showLoading(unit: Unit) {
        showProgressDialog()
    }

    private fun hideLoading(unit: Unit) {
        dismissProgressDialog()
    }

    private fun showNetworkError(unit: Unit) {
        showToastRes(R.string.error_network)
    }

}
