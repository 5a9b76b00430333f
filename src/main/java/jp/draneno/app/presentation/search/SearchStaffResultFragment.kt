/*
 * Lists staff matching search parameters passed at creation, paging in more rows as the list
 * scrolls and opening a staff detail screen when a row is picked. The view model's load events
 * drive the progress dialog, the error toast and a follow dialog. When the detail screen returns
 * changed follow states, they are passed back to the view model so the rows reflect them.
 */
package jp.draneno.app.presentation.search

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.pal.shopapp.R
import app.databinding.SearchStaffResultBinding
import app.dialog.FollowInfoDialog
import app.extension.dismissProgressDialog
import app.extension.setupLinearWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.params.SearchStaffParams
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SearchStaffResultFragment : Fragment() {
    private lateinit var binding: SearchStaffResultBinding
    private val viewModel: SearchStaffResultViewModel by lazy {
        getViewModel<SearchStaffResultViewModel>()
    }
    companion object {
        /**
         * Params travel in the arguments bundle as a Serializable under "_extra_params", which
         * onViewCreated reads back; creating the fragment any other way leaves them absent.
         */
        fun newInstance(params: SearchStaffParams): SearchStaffResultFragment =
                SearchStaffResultFragment().apply {
                    arguments = bundleOf("_extra_params" to params)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.apply {
            itemSelectEvent.observe(this@SearchStaffResultFragment) {
                // Request code 1 is what onActivityResult matches to recognise this detail
                // screen's result.
                startActivityForResult(TimelineDetailActivity.createDataIntent(context!!, DetailEvent.DisplaySelected(it.staffId, TimelineDetailActivity.TimelineDetailType.STAFF)), 1)
            }

            loadStartEvent.observe(this@SearchStaffResultFragment) {
                showProgressDialog()
            }

            loadFinishedEvent.observe(this@SearchStaffResultFragment) {
                dismissProgressDialog()
            }

            loadErrorEvent.observe(this@SearchStaffResultFragment) {
                showToastRes(R.string.error_network)
            }

            loadSuccessEvent.observe(this@SearchStaffResultFragment) {
                FollowInfoDialog.show(childFragmentManager)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        val params = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("_extra_params", SearchStaffParams::class.java)
            } else {
                it.getSerializable("_extra_params") as? SearchStaffParams
            }
        }
        // Throws when the arguments lack valid params. Params are set before the view model joins
        // the lifecycle, because addObserver delivers pending lifecycle events at once and those
        // could otherwise run without them.
        viewModel.params = params!!
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_staff_result, container, false)

        val itemDecoration: DividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be resolved the decoration keeps its default divider.
        ResourcesCompat.getDrawable(resources, R.drawable.divider_list, null)?.let {
            itemDecoration.setDrawable(it)
        }
        binding.recyclerView.addItemDecoration(itemDecoration)

        // The view model fetches the next page whenever this callback runs.
        binding.recyclerView.setupLinearWithLoadMore {
            viewModel.requestNextPage()
        }

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 1 opens the timeline detail; result 2 carries changed follow states
        if (requestCode == 1) {
            if (resultCode == 2) {
                // The typed getter only checks Serializable; the Map check below rejects other
                // values, and a missing extra or null data gives null, so nothing is updated.
                val followItems = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data?.getSerializableExtra("_extra_result_follow_items", Serializable::class.java)
                } else {
                    data?.getSerializableExtra("_extra_result_follow_items")
                }) as? Map<*, *>
                if (followItems != null) {
                    @Suppress("UNCHECKED_CAST")
                    viewModel.updateFollowStates(followItems as Map<String, Boolean>)
                }
            }
        } else {
            // Request 1 with any result code other than 2 is dropped without reaching super.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
