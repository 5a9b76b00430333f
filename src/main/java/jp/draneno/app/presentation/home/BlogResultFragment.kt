/*
 * Shows blog search results in a two-column grid and opens the detail screen when a blog or its
 * author is tapped. It reports changed pin state back to the hosting activity. The view model is
 * built with a navigation target taken from the fragment arguments. The search params come from
 * the host activity's intent, and without them nothing is loaded or observed. Follow and unfollow
 * ids from the view model feed a shared selection holder. Non-empty selections from that holder
 * become the activity result, as do pin maps returned from the detail screen.
 */
package jp.draneno.app.presentation.home

import android.app.Activity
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
import app.databinding.AbstractStaffListBinding
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.TimelineDetailActivity.TimelineDetailType
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import app.search.GridItemSpacingDecoration
import app.filter.NavigationTarget
import app.blog.ui.TagSelectionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.params.SearchAllBlogParams
import app.blogsearch.BlogSearchViewModel
import app.extension.setupGridWithLoadMore
import app.extension.dismissProgressDialog
import app.extension.showProgressDialog
import app.extension.showToastRes
import java.util.HashMap

class BlogResultFragment : Fragment() {
    private lateinit var binding : AbstractStaffListBinding
    /**
     * The navigation target comes from the "_from_type" argument. On API 33+ the typed
     * getSerializable overload is used, while older versions cast the untyped value. A missing or
     * mistyped argument gives null.
     */
    private val viewModel by viewModel<BlogSearchViewModel> {
        parametersOf(
            arguments?.let {
                if (Build.VERSION.SDK_INT >= 33)
                    it.getSerializable("_from_type", NavigationTarget::class.java)
                else
                    it.getSerializable("_from_type") as? NavigationTarget
            } as? NavigationTarget
        )
    }
    private val sharedViewModel by viewModel<TagSelectionViewModel>()
    /**
     * Read once, lazily, from the host activity's intent. A missing or mistyped extra gives null,
     * which makes onViewCreated skip loading and every observer.
     */
    private val blogParams : SearchAllBlogParams? by lazy {
        activity?.intent?.let {
            if (Build.VERSION.SDK_INT >= 33)
                it.getSerializableExtra(
                    "_extra_blog_params",
                    SearchAllBlogParams::class.java
                )
            else
                it.getSerializableExtra("_extra_blog_params")
        } as? SearchAllBlogParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<AbstractStaffListBinding>(
            inflater,
            R.layout.fragment_home_blog_result,
            container,
            false
        ).run {
            binding = this
            itemList.run {
                addItemDecoration(GridItemSpacingDecoration())
                // The callback passed here asks the view model for the next page of results.
                setupGridWithLoadMore(2) {
                    this@BlogResultFragment.viewModel.loadNextPage()
                }
            }
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            setViewModel(this@BlogResultFragment.viewModel)
        }
        // Every observer is registered only when params exist. Without them the list is never
        // loaded and this fragment sets no result.
        blogParams?.also {
            viewModel.apply {
                params = it
                load()
                // Blog taps and author taps both use REQUEST_CODE_DETAIL, so onActivityResult
                // treats their returns the same way.
                blogClicks.observe(viewLifecycleOwner) {
                    startActivityForResult(
                        TimelineDetailActivity.createIntent(requireContext(), DetailEvent.DisplaySelected(it.id, TimelineDetailType.BLOG)),
                        REQUEST_CODE_DETAIL
                    )
                }
                authorClicks.observe(viewLifecycleOwner) {
                    startActivityForResult(
                        TimelineDetailActivity.createIntent(requireContext(), DetailEvent.DisplaySelected(it.staffId, TimelineDetailType.STAFF)),
                        REQUEST_CODE_DETAIL
                    )
                }
                loadingEvents.observe(viewLifecycleOwner) {
                    showProgressDialog()
                }
                finishedEvents.observe(viewLifecycleOwner) {
                    dismissProgressDialog()
                }
                errorEvents.observe(viewLifecycleOwner) {
                    showToastRes(R.string.error_network)
                }

                // Follow changes are mirrored into the shared selections. The observer below then
                // turns the current selection map into the activity result.
                followedIds.observe(viewLifecycleOwner) {
                    sharedViewModel.selections.select(it)
                }

                unfollowedIds.observe(viewLifecycleOwner) {
                    sharedViewModel.selections.deselect(it)
                }

                // An empty map is skipped, so it does not overwrite an earlier result. A null map
                // still passes and sets a result whose extra is null.
                sharedViewModel.selections.observe(viewLifecycleOwner) { pins ->
                    if (pins?.isEmpty() == true) return@observe
                    setResultWithPins(pins)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view model's blog list when the view is torn down.
        viewModel.blogs.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so any returned intent holding a pin map is applied. For
        // example, {"a": true} updates the view model's favorites and becomes this activity's
        // result.
        if (requestCode == REQUEST_CODE_DETAIL) {
             data?.let {
                 if (Build.VERSION.SDK_INT >= 33) {
                     it.getSerializableExtra("_extra_result_pin_items", HashMap::class.java)
                 } else {
                     it.getSerializableExtra("_extra_result_pin_items")
                 } as? HashMap<String, Boolean>
            }?.also {
                viewModel.updateFavorites(it)
                setResultWithPins(it)
            }
        }
    }

    private fun setResultWithPins(pins: HashMap<String, Boolean>?) {
        // Each call builds a fresh intent, so the latest pin map replaces any result set before
        // it.
        activity?.setResult(Activity.RESULT_FIRST_USER, Intent()
            .putExtra("_extra_result_pin_items", pins))
    }

    companion object {
        fun newInstance(fromType: NavigationTarget): BlogResultFragment {
            return BlogResultFragment().apply {
                // Stores the target under the same key the view model's parameter block reads.
                arguments = bundleOf("_from_type" to fromType)
            }
        }
        private const val REQUEST_CODE_DETAIL = 1
    }
}
