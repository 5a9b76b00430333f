/*
 * Shows a two-column list of recommended blogs, built from a cookie, an optional category list and
 * a ScreenOrigin passed through the fragment arguments. The view model drives the list and emits
 * events: clicks open the timeline detail screen for a blog or a staff member, loading and refresh
 * show and hide a progress dialog, and follow or unfollow events update a TagSelectionViewModel.
 * Pin results come either from that selection or from the detail screen's result under request
 * code 1, and either way they are passed to the hosting activity as its result.
 */
package jp.draneno.app.presentation.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.blog.ui.TagSelectionViewModel
import com.pal.shopapp.R
import app.databinding.RecommendBlogAllBinding
import app.extension.dismissProgressDialog
import app.extension.setupGridWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.filter.ScreenOrigin
import java.io.Serializable
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.search.GridItemSpacingDecoration

class RecommendBlogAllFragment : Fragment() {
    companion object {
        fun create(
            cookie: String,
            cats: ArrayList<String>?,
            fromType: ScreenOrigin,
        ): RecommendBlogAllFragment {
            val fragment = RecommendBlogAllFragment()
            fragment.arguments = bundleOf(
                "_extra_cookie" to cookie,
                "_extra_cats" to cats,
                "_from_type" to fromType,
            )
            return fragment
        }
    }

    /**
     * Parameters go in the order cookie, category list, origin, and each one is null when
     * arguments is absent; before API 33 the first two also become null if the stored type
     * differs.
     */
    private val viewModel by viewModel<HomeRecommendBlogAllViewModel>(
        parameters = {
            parametersOf(
                arguments?.let { bundle ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getSerializable("_extra_cookie", String::class.java)
                    } else {
                        bundle.getSerializable("_extra_cookie") as? String
                    }
                },
                arguments?.let { bundle ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getSerializable("_extra_cats", ArrayList::class.java)
                    } else {
                        bundle.getSerializable("_extra_cats") as? ArrayList<*>
                    }
                },
                arguments?.let { bundle ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getSerializable("_from_type", Serializable::class.java)
                    } else {
                        bundle.getSerializable("_from_type")
                    }
                },
            )
        }
    )

    private val sharedViewModel by viewModel<TagSelectionViewModel>()

    private lateinit var binding: RecommendBlogAllBinding

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)
        lifecycle.addObserver(viewModel)

        // Both click events open TimelineDetailActivity with request code 1, which
        // onActivityResult checks. A blog click passes the blog id with BLOG, and an author click
        // passes staffId with STAFF.
        viewModel.itemClickEvent.observe(viewLifecycleOwner) { dat ->
            startActivityForResult(
                TimelineDetailActivity.createDataIntent(requireContext(),
                    DetailEvent.DisplaySelected(
                        dat.id,
                        TimelineDetailActivity.TimelineDetailType.BLOG,
                    )
                ),
                1
            )
        }

        viewModel.blogOpenEvent.observe(viewLifecycleOwner) { dat ->
            startActivityForResult(
                TimelineDetailActivity.createDataIntent(requireContext(),
                    DetailEvent.DisplaySelected(
                        dat.staffId,
                        TimelineDetailActivity.TimelineDetailType.STAFF,
                    )
                ),
                1
            )
        }

        // loadingEvent and refreshEvent pair up to show and hide the progress dialog.
        viewModel.loadingEvent.observe(viewLifecycleOwner) {
            showProgressDialog()
        }

        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            dismissProgressDialog()
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) {
            showToastRes(R.string.error_network)
        }

        // Follow changes go into the selections, whose observer below turns them into the activity
        // result.
        viewModel.followedEvent.observe(viewLifecycleOwner) {
            sharedViewModel.selections.select(it)
        }

        viewModel.unfollowedEvent.observe(viewLifecycleOwner) {
            sharedViewModel.selections.deselect(it)
        }

        sharedViewModel.selections.observe(viewLifecycleOwner) { items ->
            // An empty selection is not reported back to the caller
            if (items != null && items.isEmpty()) {
                return@observe
            }
            // A null selection passes the check above and is set as a null result.
            setPinResult(items)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_recommend_blog_all, container, false)

        binding.recyclerView.apply {
            addItemDecoration(GridItemSpacingDecoration())
            // The span count is fixed at 2 here, and scrolling toward the end asks the view model
            // to load more through loadIfNeeded.
            setupGridWithLoadMore(spanCount = 2, listener = { viewModel.loadIfNeeded() })
        }

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The extra is read as a HashMap and cast unchecked to String-to-Boolean, so a missing
        // intent, a missing extra or a non-map value gives null and nothing happens.
        if (requestCode == 1) {
            @Suppress("UNCHECKED_CAST")
            val result = data?.let { intent ->
                if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra("_extra_result_pin_items", HashMap::class.java)
                } else {
                    intent.getSerializableExtra("_extra_result_pin_items") as? HashMap<*, *>
                }
            } as? HashMap<String, Boolean>
            if (result != null) {
                // The map updates the list first and is then forwarded unchanged as this screen's
                // own result.
                viewModel.applyFollowStatus(result)
                setPinResult(result)
            }
        }
    }

    /**
     * Sets result code 1 with the map under the same extra key that onActivityResult reads; when
     * the fragment has no activity, nothing is set.
     */
    private fun setPinResult(result: HashMap<String, Boolean>?) {
        this@RecommendBlogAllFragment.activity?.setResult(
            1,
            Intent().putExtra("_extra_result_pin_items", result)
        )
    }
}
