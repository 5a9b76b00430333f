/*
 * Shows search results for one Tag passed in the arguments, linking a fragment-scoped view model
 * to two view models shared across the activity. Android calls onCreate, then onCreateView, then
 * onViewCreated: the first routes view model events to the shared models, a progress dialog and a
 * toast, the second inflates the list, and the third binds the view model and hands it the tag.
 */
package app.blog.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.SearchResultBlogTagBinding
import app.extension.dismissProgressDialog
import app.extension.setupGridWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.model.Tag
import app.search.GridItemSpacingDecoration
import app.ui.TimelineDetailViewModel
import com.pal.shopapp.R
import jp.draneno.app.presentation.timeline.detail.SearchResultBlogTagViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchResultBlogTagFragment : Fragment() {

    private lateinit var binding: SearchResultBlogTagBinding

    /**
     * Koin's sharedViewModel scopes these two to the activity, so sibling fragments share the same
     * instances, while fragmentViewModel belongs to this fragment alone.
     */
    private val sharedViewModel: TimelineDetailViewModel by sharedViewModel()
    private val appViewModel: TagSelectionViewModel by sharedViewModel()
    private val fragmentViewModel: SearchResultBlogTagViewModel by viewModel()

    companion object Factory {

        fun newInstance(tag: Tag): SearchResultBlogTagFragment {
            val fragment = SearchResultBlogTagFragment()
            // The key must match the one onViewCreated reads, or tag comes back null and the !!
            // there throws.
            fragment.arguments = bundleOf("_extra_tag" to tag)
            return fragment
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(fragmentViewModel)
        val tag = arguments?.let {
            // The typed getParcelable overload is only available from API 33
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("_extra_tag", Tag::class.java)
            } else {
                it.getParcelable<Parcelable>("_extra_tag") as? Tag
            }
        }
        // Throws if the fragment was built without newInstance, since the tag is then null.
        fragmentViewModel.tag = tag!!
        // Added only after tag is set, because a new observer is replayed the earlier lifecycle
        // states at once.
        lifecycle.addObserver(fragmentViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Like and unlike events write into the shared selections, and their changes come back
        // through updateLikeStates, so this list stays in step with other screens using them.
        appViewModel.selections.observe(this) { fragmentViewModel.updateLikeStates(it) }
        fragmentViewModel.itemSelected.observe(this) { sharedViewModel.blogEvent.value = it }
        fragmentViewModel.itemEvent.observe(this) { sharedViewModel.staffEvent.value = it }
        fragmentViewModel.likeEvent.observe(this) { appViewModel.selections.select(it) }
        fragmentViewModel.unlikeEvent.observe(this) { appViewModel.selections.deselect(it) }
        fragmentViewModel.loadingStart.observe(this) { showProgressDialog() }
        fragmentViewModel.loadingEnd.observe(this) { dismissProgressDialog() }
        fragmentViewModel.errorEvent.observe(this) { showToastRes(R.string.error_network) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is first assigned here, so onViewCreated, which runs later, can use it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_result_blog_tag, container, false)

        binding.itemList.apply {
            addItemDecoration(GridItemSpacingDecoration())
            setupGridWithLoadMore(2) { fragmentViewModel.loadIfNeeded() }
        }

        return binding.root
    }

}
