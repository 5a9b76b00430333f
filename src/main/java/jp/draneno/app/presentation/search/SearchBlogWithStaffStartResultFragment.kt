/*
 * Runs a paged blog search for the conditions read once from the activity intent, opening blog or
 * staff details for result. Follow changes arrive from view model events into a fragment-scoped
 * selection set and from detail screens through onActivityResult; both paths report the map to the
 * activity.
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
import app.blog.ui.TagSelectionViewModel
import app.databinding.SearchBlogWithStaffResultBinding
import app.extension.dismissProgressDialog
import app.extension.setupLinearWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.params.SearchBlogWithStaffStartParams
import com.pal.shopapp.R
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Blog results from STAFF START for the conditions of the blog search form. The conditions come
 * from the host activity's intent ("_extra_blog_params"); favourites changed here or on a detail
 * screen are handed back to the caller as "_extra_result_pin_items".
 */
class SearchBlogWithStaffStartResultFragment : Fragment() {

    companion object {
        fun newInstance() = SearchBlogWithStaffStartResultFragment()
    }

    private val viewModel: SearchBlogWithStaffStartResultViewModel by viewModel()

    /**
     * Fragment-scoped here, so its selections belong to this screen only and start fresh with each
     * new fragment.
     */
    private val pinItemsViewModel: TagSelectionViewModel by viewModel()

    /**
     * Null when the fragment is detached or the extra is missing or of another type.
     */
    private val blogParams by lazy {
        // Read once and cached; API 33 and up uses the typed getter, older versions the deprecated
        // untyped one with a safe cast.
        activity?.intent?.let { intent ->
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("_extra_blog_params", SearchBlogWithStaffStartParams::class.java)
            } else {
                intent.getSerializableExtra("_extra_blog_params") as? SearchBlogWithStaffStartParams
            }
        }
    }

    private lateinit var binding: SearchBlogWithStaffResultBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_blog_with_staffstart_result, container, false)
        // The load-more callback requests the next page for the params already set.
        binding.itemList.setupLinearWithLoadMore {
            viewModel.loadNextPage()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycle.addObserver(viewModel)
        // Without params there is nothing to search for, so nothing loads.
        viewModel.params = blogParams ?: return
        // Runs only after params are assigned; the observers below are likewise skipped when the
        // return above is taken.
        viewModel.refresh()

        // Blog and staff details share request code 1, so onActivityResult treats returns from
        // both alike.
        viewModel.itemSelectedEvent.observe(viewLifecycleOwner) {
            startActivityForResult(TimelineDetailActivity.createDataIntent(requireContext(), DetailEvent.DisplaySelected(it.id, TimelineDetailActivity.TimelineDetailType.BLOG)), 1)
        }
        viewModel.blogClickEvent.observe(viewLifecycleOwner) {
            startActivityForResult(TimelineDetailActivity.createDataIntent(requireContext(), DetailEvent.DisplaySelected(it.staffId, TimelineDetailActivity.TimelineDetailType.STAFF)), 1)
        }
        // loadingFinishedEvent fires when a follow request starts, finishedEvent when it ends.
        viewModel.loadingFinishedEvent.observe(viewLifecycleOwner) { showProgressDialog() }
        viewModel.finishedEvent.observe(viewLifecycleOwner) { dismissProgressDialog() }
        viewModel.errorEvent.observe(viewLifecycleOwner) { showToastRes(R.string.error_network) }
        // stateEvent adds the id to the selection set, messageEvent removes it.
        viewModel.stateEvent.observe(viewLifecycleOwner) {
            pinItemsViewModel.selections.select(it)
        }
        viewModel.messageEvent.observe(viewLifecycleOwner) {
            pinItemsViewModel.selections.deselect(it)
        }

        pinItemsViewModel.selections.observe(viewLifecycleOwner) {
            // An empty selection is not reported back to the activity.
            if (it != null && it.isEmpty()) return@observe
            sendPinItemsResult(it)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any return with the extra is applied.
        if (requestCode == 1) {
            // The cast to HashMap<String, Boolean> only checks the map type, since generics are
            // erased; a missing extra or another type gives null and nothing happens.
            val pinDetailParams = data?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializableExtra("_extra_result_pin_items", HashMap::class.java)
                } else {
                    it.getSerializableExtra("_extra_result_pin_items") as? HashMap<*, *>
                }
            } as? HashMap<String, Boolean>

            pinDetailParams?.also {
                viewModel.updateFollowStates(it)
                sendPinItemsResult(it)
            }
        }
    }

    private fun sendPinItemsResult(params: HashMap<String, Boolean>?) {
        // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK; each call replaces the
        // result set before, so the last one before finishing reaches the caller.
        activity?.setResult(1, Intent().apply { putExtra("_extra_result_pin_items", params) })
    }
}
