/*
 * Shows a paged two-column grid of staff coordinate search results, driven by a view model whose
 * search params come from the host activity's intent. The fragment turns the view model's events
 * into UI actions: opening the detail screen for a coordinate or a staff member, showing or
 * dismissing a progress dialog, and showing a network error toast. Follow and unfollow events edit
 * a shared pin selection. Changed selections, and any pin map returned from the detail screen, are
 * written back as the activity's result under the same extra key.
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
import app.databinding.SearchStaffResultBinding3
import app.params.SearchCoordinateWithStaffStartParams
import app.blog.ui.TagSelectionViewModel
import app.extension.dismissProgressDialog
import app.extension.setupGridWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.search.GridItemSpacingDecoration
import com.pal.shopapp.R
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchCoordinateWithStaffStartFragment : Fragment() {

    companion object {
        fun newInstance() = SearchCoordinateWithStaffStartFragment()
    }

    private val viewModel: SearchCoordinateWithStaffStartResultViewModel by viewModel()

    private val pinItemsViewModel: TagSelectionViewModel by viewModel()

    /**
     * Read lazily, first in onViewCreated; null when there is no activity or the extra is missing
     * or of another type. API 33 and up use the typed getSerializableExtra overload, and older
     * versions use the untyped call with a safe cast.
     */
    private val coordinateParams by lazy {
        activity?.intent?.let { intent ->
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("_extra_coordinate_params", SearchCoordinateWithStaffStartParams::class.java)
            } else {
                intent.getSerializableExtra("_extra_coordinate_params") as? SearchCoordinateWithStaffStartParams
            }
        }
    }

    private lateinit var binding: SearchStaffResultBinding3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_coordinate_with_staffstart_result, container, false)

        binding.resultList.apply {
            addItemDecoration(GridItemSpacingDecoration())
            // The grid has two columns; the lambda is the load-more callback that asks the view
            // model for the next page.
            setupGridWithLoadMore(2) {
                viewModel.loadNextPage()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.staffResultViewModel = viewModel
        // The view model is registered as a lifecycle observer before params are set.
        lifecycle.addObserver(viewModel)
        // Without params this returns early, so no refresh runs and none of the observers below
        // are attached.
        viewModel.params = coordinateParams ?: return
        viewModel.refresh()

        viewModel.itemClickEvent.observe(viewLifecycleOwner) {
            // Both detail launches use request code 1, the only code onActivityResult handles.
            startActivityForResult(TimelineDetailActivity.createDataIntent(requireContext(), DetailEvent.DisplaySelected(it.id, TimelineDetailActivity.TimelineDetailType.COORDINATE)), 1)
        }
        viewModel.shopEvent.observe(viewLifecycleOwner) {
            startActivityForResult(TimelineDetailActivity.createDataIntent(requireContext(), DetailEvent.DisplaySelected(it.staffId, TimelineDetailActivity.TimelineDetailType.STAFF)), 1)
        }
        viewModel.showLoadingEvent.observe(viewLifecycleOwner) { showProgressDialog() }
        viewModel.loadFinishedEvent.observe(viewLifecycleOwner) { dismissProgressDialog() }
        viewModel.errorEvent.observe(viewLifecycleOwner) { showToastRes(R.string.error_network) }
        // Follow and unfollow only change the shared selection; the selection observer below
        // reports the change to the activity.
        viewModel.followEvent.observe(viewLifecycleOwner) {
            pinItemsViewModel.selections.select(it)
        }
        viewModel.unfollowEvent.observe(viewLifecycleOwner) {
            pinItemsViewModel.selections.deselect(it)
        }

        pinItemsViewModel.selections.observe(viewLifecycleOwner) {
            // An empty selection is not reported back to the activity
            if (it != null && it.isEmpty()) return@observe
            val params = it
            sendPinItemsResult(params)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1) {
            // The extra is read as a raw HashMap and then cast unchecked to String keys and
            // Boolean values, which is why the warning is suppressed.
            val pinDetailParams = data?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializableExtra("_extra_result_pin_items", HashMap::class.java)
                } else {
                    it.getSerializableExtra("_extra_result_pin_items") as? HashMap<*, *>
                }
            } as? HashMap<String, Boolean>

            // The view model's favorite states are updated first, then the same map is passed on
            // to the activity.
            pinDetailParams?.also {
                viewModel.updateFavoriteStates(pinDetailParams)
                sendPinItemsResult(pinDetailParams)
            }
    }
    }

    private fun sendPinItemsResult(params: HashMap<String, Boolean>?) {
        // Result code 1 is set for every report, and each call replaces the previous result.
        activity?.setResult(1, Intent().apply { putExtra("_extra_result_pin_items", params) })
    }
}
