/*
 * Shows blog search results as a two-column grid that loads more items as the user scrolls. The
 * SearchBlogParams given to newInstance are read back from the arguments and handed to
 * SearchBlogResultViewModel before it is added as a lifecycle observer. LiveData events from the
 * view model open a detail screen for a blog or a staff member, show or dismiss a progress dialog,
 * or show a network error toast. When a detail screen returns with request code 1, its map of
 * follow states is passed back into the view model.
 */
package jp.draneno.app.presentation.search

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pal.shopapp.R
import app.databinding.AbstractSearchBlogBinding
import app.extension.dismissProgressDialog
import app.extension.setupGridWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import app.model.BlogData
import app.model.StaffData
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.params.SearchBlogParams
import app.search.GridItemSpacingDecoration

class SearchBlogResultFragment : Fragment() {

    private val searchBlogResultViewModel by viewModel<SearchBlogResultViewModel>()

    private lateinit var binding: AbstractSearchBlogBinding

    companion object {
        fun newInstance(params: SearchBlogParams) =
            SearchBlogResultFragment().apply {
                // This key must match the one read in onViewCreated, and the params must be
                // Serializable for the getSerializable reads there to find them.
                arguments = bundleOf("_extra_coordinate_params" to params)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<AbstractSearchBlogBinding>(
            inflater,
            R.layout.fragment_search_blog_result,
            container,
            false
        ).also {
            binding = it
            binding.itemList.apply {
                addItemDecoration(GridItemSpacingDecoration())
                // The list is laid out in 2 columns, and the view model is asked to load another
                // page whenever the load-more condition fires.
                setupGridWithLoadMore(2) {
                    searchBlogResultViewModel.loadIfNeeded()
                }
            }
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = searchBlogResultViewModel

        // Arguments are required: if the fragment was not built through newInstance, or the stored
        // value is not a SearchBlogParams, the !! throws.
        searchBlogResultViewModel.params = arguments?.let {
                // API 33 added the typed getSerializable overload; older versions use the untyped
                // call with a safe cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("_extra_coordinate_params", SearchBlogParams::class.java)
                } else {
                    it.getSerializable("_extra_coordinate_params") as? SearchBlogParams
                }
            }!!

        // The view model is added as an observer only after params is assigned, so its lifecycle
        // callbacks already see the params.
        lifecycle.addObserver(searchBlogResultViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // open blog detail
        searchBlogResultViewModel.blogClicks.observe(this, ::openBlogDetail)

        // open staff detail
        searchBlogResultViewModel.followClicks.observe(this, ::openStaffDetail)

        // hide progress
        searchBlogResultViewModel.loadingTrigger.observe(this) {
            hideProgress()
        }

        // open progress
        searchBlogResultViewModel.reloadTrigger.observe(this) {
            showProgress()
        }

        // show check network.
        searchBlogResultViewModel.finishTrigger.observe(this) {
            showNetworkError()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both detail launches use request code 1, so blog details and staff details come back
        // here and are handled the same way.
        if (requestCode == 1) {
            // ときめいた状態を更新する
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data?.getSerializableExtra(
                    "_extra_result_pin_items",
                    HashMap::class.java
                )
            } else {
                data?.getSerializableExtra("_extra_result_pin_items") as? HashMap<*, *>
            }?.also { pins: HashMap<*, *> ->
                @Suppress("UNCHECKED_CAST")
                searchBlogResultViewModel.applyFollowStates(pins as HashMap<String, Boolean>)
            }
        }
    }

    private fun openBlogDetail(blog: BlogData) {
        // The detail screen is launched for a result so that follow changes made there come back
        // through onActivityResult.
        startActivityForResult(
            TimelineDetailActivity.createDataIntent(
                context!!,
                DetailEvent.DisplaySelected(
                    blog.id,
                    TimelineDetailActivity.TimelineDetailType.BLOG
                )
            ),
            1
        )
    }

    private fun openStaffDetail(staff: StaffData) {
        startActivityForResult(
            TimelineDetailActivity.createDataIntent(
                context!!,
                DetailEvent.DisplaySelected(
                    staff.staffId,
                    TimelineDetailActivity.TimelineDetailType.STAFF
                )
            ),
            1
        )
    }

    private fun hideProgress() {
        dismissProgressDialog()
    }

    private fun showProgress() {
        showProgressDialog()
    }

    private fun showNetworkError() {
        showToastRes(R.string.error_network)
    }
}
