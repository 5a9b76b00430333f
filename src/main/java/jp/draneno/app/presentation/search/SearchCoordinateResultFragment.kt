/*
 * Shows coordinate search results in a two-column grid that loads more items on scroll, and opens
 * detail screens for tapped coordinates or staff. The search parameters reach this fragment in the
 * arguments bundle from newInstance and are handed to the view model in onViewCreated, before the
 * view model is added as a lifecycle observer. View model events drive a progress dialog, a
 * network error toast and the detail launches. Pin states returned from a detail screen are
 * written back into the view model.
 */
package jp.draneno.app.presentation.search

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.SearchCoordinateResultBinding
import app.extension.dismissProgressDialog
import app.extension.setupGridWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.model.CoordinateData
import app.model.StaffData
import app.params.SearchCoordinateParams
import app.search.GridItemSpacingDecoration
import com.pal.shopapp.R
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchCoordinateResultFragment : Fragment() {

    companion object {

        fun newInstance(params: SearchCoordinateParams): SearchCoordinateResultFragment {
            return SearchCoordinateResultFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("_extra_coordinate_params", params)
                }
            }
        }

    }

    private val viewModel: SearchCoordinateResultViewModel by viewModel()

    private lateinit var binding: SearchCoordinateResultBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // From Android 13 the typed getSerializable overload is used, while older versions cast
        // the untyped result. A missing or wrongly typed entry becomes null and the !! throws, so
        // the fragment has to be built with newInstance.
        viewModel.params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable("_extra_coordinate_params", SearchCoordinateParams::class.java)
            } else {
                arguments?.getSerializable("_extra_coordinate_params") as? SearchCoordinateParams
            }!!
        // Added only after params is set, so the view model's lifecycle callbacks run with the
        // parameters already assigned.
        lifecycle.addObserver(viewModel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.itemClickEvent.observe(this, ::openCoordinateDetail)
        viewModel.brandSelectEvent.observe(this, ::openStaffDetail)
        // A refreshEvent that is never followed by loadFinishedEvent leaves the progress dialog on
        // screen.
        viewModel.refreshEvent.observe(this) { showProgressDialog() }
        viewModel.loadFinishedEvent.observe(this) { dismissProgressDialog() }
        viewModel.errorEvent.observe(this) { showToastRes(R.string.error_network) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both detail screens are launched with request code 1, so results from either one arrive
        // here.
        if (requestCode == 1) {
            // A result without data, such as a cancelled screen, is ignored.
            data ?: return

            @Suppress("UNCHECKED_CAST")
            val followItems = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ) {
                data.getSerializableExtra("_extra_result_pin_items", HashMap::class.java) as? HashMap<String, Boolean>
            } else {
                data.getSerializableExtra("_extra_result_pin_items") as? HashMap<String, Boolean>
            }
            if (followItems != null) viewModel.applyFollowStates(followItems)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_coordinate_result,
            container,
            false
        )

        // init recyclerview
        binding.recyclerView.apply {
            val spacing = GridItemSpacingDecoration()
            addItemDecoration(spacing)

            // Two items per row. The load-more listener only forwards to the view model's
            // loadIfNeeded.
            setupGridWithLoadMore(
                spanCount = 2,
                listener = { viewModel.loadIfNeeded() }
            )
        }

        return binding.root
    }

    private fun openCoordinateDetail(coordinate: CoordinateData) {
        // context!! throws if the fragment is detached when the click event arrives.
        val context = context!!
        startActivityForResult(
            TimelineDetailActivity.createDataIntent(context, DetailEvent.DisplaySelected(coordinate.id, TimelineDetailActivity.TimelineDetailType.COORDINATE)),
            1
        )
    }

    private fun openStaffDetail(staff: StaffData) {
        val context = context!!
        // Staff details are keyed by staffId with the STAFF type, but they share request code 1
        // with coordinate details.
        startActivityForResult(
            TimelineDetailActivity.createDataIntent(context, DetailEvent.DisplaySelected(staff.staffId, TimelineDetailActivity.TimelineDetailType.STAFF)),
            1
        )
    }
}
