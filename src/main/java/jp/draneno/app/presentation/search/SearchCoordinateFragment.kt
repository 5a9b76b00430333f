/*
 * Hosts the coordinate search form and relays its events to the activity-wide search view model.
 * Both view models come from sharedViewModel, so they are scoped to the host activity rather than
 * this fragment and are the same instances other fragments of that activity get. Once the activity
 * is created, each event of the form view model is observed and its value is copied unchanged into
 * a LiveData of the activity view model. The one exception is search parameters, which open the
 * staff start result screen instead.
 */
package jp.draneno.app.presentation.search

import app.model.BrandData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.category.MainCategory
import app.databinding.SearchCoordinateBinding
import app.filter.HeightRange
import app.filter.ProductCategory
import app.params.SearchCoordinateWithStaffStartParams
import app.search.ShopSearchViewModel
import com.pal.shopapp.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SearchCoordinateFragment : Fragment() {

    companion object {

        fun newInstance(): SearchCoordinateFragment {
            return SearchCoordinateFragment()
        }

    }

    private val viewModel: SearchCoordinateViewModel by sharedViewModel()

    private val activityViewModel: ShopSearchViewModel by sharedViewModel()

    private lateinit var binding: SearchCoordinateBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        lifecycle.addObserver(viewModel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers use the fragment itself as lifecycle owner, so they stay registered until the
        // fragment is destroyed, not just its view.
        viewModel.typeEvent.observe(this, ::forwardCategoryState)
        viewModel.brandsEvent.observe(this, ::forwardItemList)
        viewModel.mainCategoryEvent.observe(this, ::forwardSortState)
        viewModel.categoryPairEvent.observe(this, ::forwardErrorState)
        viewModel.heightEvent.observe(this, ::forwardStatusState)
        viewModel.searchParamsEvent.observe(this, ::startStaffStartResultActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_coordinate,
            container,
            false
        )

        return binding.root
    }

    private fun forwardCategoryState(category: ProductCategory) {
        // Assigning value rather than postValue needs the main thread, which is where LiveData
        // delivers these callbacks.
        activityViewModel.errorEvent.value = category
    }

    private fun forwardItemList(list: List<BrandData>) {
        activityViewModel.newShops.value = list
    }

    private fun forwardSortState(category: MainCategory?) {
        activityViewModel.dialogEvent.value = category
    }

    private fun forwardErrorState(pair: Pair<String?, String?>) {
        activityViewModel.messageEvent.value = pair
    }

    private fun forwardStatusState(height: HeightRange) {
        // This writes to the same errorEvent as forwardCategoryState, so whichever of the two
        // values came last is the one held there.
        activityViewModel.errorEvent.value = height
    }

    /**
     * A new activity is started for every params object emitted, and no result is read back.
     */
    private fun startStaffStartResultActivity(params: SearchCoordinateWithStaffStartParams) {
        val intent = SearchCoordinateWithStaffStartResultActivity.createIntent(requireContext(), params)
        startActivity(intent)
    }

}
