/*
 * Shows the staff search screen and copies what its view model emits into the activity's shop
 * search view model. Both view models belong to the host activity. Once the view exists, a brand
 * passed in the activity intent goes to the search view model, and a search event opens the result
 * screen.
 */
package jp.draneno.app.presentation.search

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import brand.DisplayBrand
import com.pal.shopapp.R
import app.databinding.SearchStaffBinding
import app.search.ShopSearchViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SearchStaffFragment : Fragment() {
    private lateinit var binding: SearchStaffBinding
    /**
     * Owned by the host activity, so the instance outlives this fragment and is shared within the
     * activity; the cast throws if no activity is attached.
     */
    private val viewModel: SearchStaffViewModel by lazy {
        getViewModel<SearchStaffViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    private val brandViewModel: ShopSearchViewModel by lazy {
        getViewModel<ShopSearchViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    companion object {
        fun newInstance(): SearchStaffFragment =
                SearchStaffFragment()
    }

    /**
     * Evaluated once; API 33+ uses the typed getter, older versions cast, so a missing or
     * differently typed extra yields null.
     */
    private val brandCondition: DisplayBrand? by lazy {
        activity?.intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("extra_staff_brand_condition", DisplayBrand::class.java)
            } else {
                it.getParcelableExtra<Parcelable>("extra_staff_brand_condition") as? DisplayBrand
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            brandsEvent.observe(this@SearchStaffFragment) {
                brandViewModel.favoriteShops.value = it
            }
            shopSearchEvent.observe(this@SearchStaffFragment) {
                brandViewModel.pointsData.value = it
            }
            conditionEvent.observe(this@SearchStaffFragment) {
                brandViewModel.emptyEvent.value = it
            }
            searchEvent.observe(this@SearchStaffFragment) {
                // Throws if the event fires while detached or carries null.
                startActivity(SearchStaffResultActivity.createIntent(context!!, it!!))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        lifecycle.addObserver(viewModel)

        // Without a brand in the intent the view model keeps its current condition.
        brandCondition?.let {
            viewModel.onDisplayBrandChanged(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must precede onViewCreated, which reads the lateinit binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_staff, container, false)
        return binding.root
    }
}
