/*
 * Collects blog search criteria on a screen bound to SearchBlogViewModel and passes what it
 * produces on to other parts of the app. Both view models come from Koin's sharedViewModel, so
 * they live in the hosting activity's scope and other fragments of that activity get the same
 * instances. Changes to the selected brand list and to the brand picker are copied into
 * ShopSearchViewModel, and each search request opens SearchBlogWithStaffStartResultActivity.
 * Observers are registered in onCreate and the binding is wired in onViewCreated, so the view
 * model observes the fragment's lifecycle, not its view's.
 */
package jp.draneno.app.presentation.search

import app.model.BrandData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pal.shopapp.R
import app.databinding.SearchBlogBinding
import app.filter.HeightRange
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.params.SearchBlogWithStaffStartParams
import app.search.ShopSearchViewModel

class SearchBlogFragment : Fragment() {

    private lateinit var binding: SearchBlogBinding

    /**
     * This view model is scoped to the activity, so its state outlives this fragment's view and is
     * shared with other fragments in the same activity.
     */
    private val searchBlogViewModel: SearchBlogViewModel by sharedViewModel()

    private val sharedViewModel: ShopSearchViewModel by sharedViewModel()

    companion object {
        fun newInstance() = SearchBlogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return DataBindingUtil.inflate<SearchBlogBinding>(
            inflater,
            R.layout.fragment_search_blog,
            container,
            false
        ).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set binding view model.
        binding.searchViewModel = searchBlogViewModel
        // set viewModel as lifecycle observer.
        lifecycle.addObserver(searchBlogViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // subscribe for requesting append keyword into shared view model.
        searchBlogViewModel.selectedBrandsLiveData.observe(this, ::pushBlogList)

        // subscribe for requesting append staff into shared view model.
        searchBlogViewModel.brandPicker.observe(this, ::pushStaffList)

        // start search result.
        searchBlogViewModel.searchRequest.observe(this, ::startBlogSearchResult)
    }

    private fun startBlogSearchResult(params: SearchBlogWithStaffStartParams) {
        startActivity(
            SearchBlogWithStaffStartResultActivity.createIntent(
                requireContext(),
                params
            )
        )
    }

    private fun pushBlogList(blogs: List<BrandData>) {
        // This replaces the shared value with the whole selection instead of merging into it.
        sharedViewModel.searchResults.value = blogs
    }

    private fun pushStaffList(staffs: HeightRange) {
        sharedViewModel.retryEvent.value = staffs
    }
}
