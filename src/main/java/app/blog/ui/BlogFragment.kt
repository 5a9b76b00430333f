/*
 * Shows one blog article in a data-bound layout and passes events from its BlogViewModel on to two
 * view models shared with the host activity. newInstance stores the article id in the arguments
 * bundle, and onViewCreated hands that id to the view model and registers the view model as a
 * lifecycle observer. Author and tag clicks are pushed into TimelineDetailViewModel. The shareText
 * and followText strings are selected or deselected in the shared selections, whose changes come
 * back through applyParams into updateFavorite. Progress and error events become a progress dialog
 * or a toast.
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
import app.databinding.AbstractBlogBinding
import app.extension.dismissProgressDialog
import app.extension.showProgressDialog
import app.extension.showToastRes
import jp.draneno.app.presentation.timeline.detail.BlogViewModel
import app.model.StaffData
import app.model.Tag
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.TimelineDetailViewModel

class BlogFragment : Fragment() {
    private lateinit var binding: AbstractBlogBinding
    private val sharedViewModel by sharedViewModel<TimelineDetailViewModel>()
    private val activityViewModel by sharedViewModel<TagSelectionViewModel>()
    private val viewModel by viewModel<BlogViewModel>()

    companion object Factory {
        fun newInstance(id: String): BlogFragment {
            val fragment = BlogFragment()
            // This key must match the one read in onViewCreated, or the view model gets a null id.
            fragment.arguments = bundleOf("_extra_resource_id" to id)
            return fragment
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)
        // When the fragment was built without newInstance, getString yields null, and that null is
        // passed to setArticleId unchanged.
        viewModel.setArticleId(arguments?.getString("_extra_resource_id"))
        lifecycle.addObserver(viewModel)


        // With scale false and an end offset of 0, the refresh spinner comes to rest at the very
        // top of the layout.
        binding.swipeRefresh.setProgressViewEndTarget(false, 0)
        binding.swipeRefresh.setOnRefreshListener { reloadOnRefresh() }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These observers are bound to the fragment's own lifecycle rather than its view's, so
        // they outlive view recreation and only deliver while the fragment is at least started.
        activityViewModel.selections.observe(this, ::applyParams)
        viewModel.authorClick.observe(this, ::updateSharedState)
        viewModel.tagClick.observe(this, ::updateStateFlow)
        viewModel.shareText.observe(this, ::onTitleChanged)
        viewModel.followText.observe(this, ::onSubtitleChanged)
        viewModel.showProgress.observe(this, ::showLoading)
        viewModel.hideProgress.observe(this, ::hideLoading)
        viewModel.errorNotify.observe(this, ::showNetworkError)
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            group: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_blog,
                group,
                false
        )

        return binding.root
    }


    private fun applyParams(params: HashMap<String, Boolean>) {
        viewModel.updateFavorite(params)
    }

    private fun updateSharedState(staffData: StaffData) {
        sharedViewModel.staffEvent.value = staffData
    }

    private fun updateStateFlow(tag: Tag) {
        sharedViewModel.blogTagEvent.value = tag
    }

    private fun onTitleChanged(s: String) {
        activityViewModel.selections.select(s)
    }

    private fun onSubtitleChanged(s: String) {
        activityViewModel.selections.deselect(s)
    }

    private fun showLoading(unit: Unit?) {
        showProgressDialog()
    }

    private fun hideLoading(unit: Unit?) {
        dismissProgressDialog()
    }

    private fun showNetworkError(unit: Unit?) {
        showToastRes(R.string.error_network)
    }

    private fun reloadOnRefresh() {
        // recreate() rebuilds the whole activity, and this fragment with it, so every screen in
        // that activity reloads; the spinner on the current binding is then stopped explicitly.
        requireActivity().recreate()
        binding.swipeRefresh.setRefreshing(false)
    }


}
