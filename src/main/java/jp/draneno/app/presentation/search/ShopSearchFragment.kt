/*
 * Inflates the shop search layout, binds it to an activity-scoped SearchShopViewModel and relays
 * that view model's events into a second activity-scoped ShopSearchViewModel or into opening the
 * result screen. onCreateView must run first to set the binding. onViewCreated then attaches the
 * view model, registers it as a lifecycle observer and passes in any brand preselected in the host
 * activity's intent. onActivityCreated subscribes to four events, each handled by one private
 * forwarding method. Both view models are resolved through Koin with the activity as owner, so
 * other fragments of the same activity share these instances.
 */
package jp.draneno.app.presentation.search

import app.model.BrandData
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
import app.databinding.SearchShopBinding
import app.filter.PointSupportFilter
import app.filter.Prefecture
import app.params.SearchShopParams
import app.search.ShopSearchViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 検索
 */
class ShopSearchFragment : Fragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it is initialized before use.
     */
    private lateinit var binding: SearchShopBinding

    /**
     * Lazy, so it is first resolved in onViewCreated, when the fragment is attached and the
     * activity cast can succeed.
     */
    private val shopSearchViewModel: SearchShopViewModel by lazy {
        getViewModel<SearchShopViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    private val searchViewModel: ShopSearchViewModel by lazy {
        getViewModel<ShopSearchViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }


    /**
     * Evaluated once and cached; it is null when there is no intent or no DisplayBrand stored
     * under this key.
     */
    private val brandCondition by lazy {
        val intent = activity?.intent
        if (intent != null) {
            // API 33 adds the typed overload; older versions use the untyped call with a safe
            // cast, so a value of another type yields null instead of throwing.
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("extra_shop_brand_condition", DisplayBrand::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("extra_shop_brand_condition") as? DisplayBrand
            }
        } else {
            null
        }
    }

    companion object Factory {
        fun create(): ShopSearchFragment = ShopSearchFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = shopSearchViewModel
        lifecycle.addObserver(shopSearchViewModel)
        // onDisplayBrandPicked is called only when the intent carried a brand.
        brandCondition?.let(shopSearchViewModel::onDisplayBrandPicked)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        shopSearchViewModel.apply {
            brandSelectEvent.observe(this@ShopSearchFragment) { forwardBrandList(it) }
            prefectureSelectEvent.observe(this@ShopSearchFragment) { forwardKeywordList(it) }
            sortConditionEvent.observe(this@ShopSearchFragment) { forwardSearchParams(it) }
            searchResultEvent.observe(this@ShopSearchFragment) { openSearchResult(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_shop, container, false)
        return binding.root
    }


    private fun forwardBrandList(display: List<BrandData>) {
        // Hands the list to the shared view model, where any other fragment of this activity
        // observing recommendedShops picks it up.
        searchViewModel.recommendedShops.value = display
    }

    private fun forwardKeywordList(prefectures: List<Prefecture>) {
        searchViewModel.tabsData.value = prefectures
    }

    private fun forwardSearchParams(params: PointSupportFilter) {
        searchViewModel.loadingEvent.value = params
    }

    /**
     * Requires an attached context and a non-null params value; either one being null throws here.
     */
    private fun openSearchResult(params: SearchShopParams?) {
        val context = this.context!!
        startActivity(SearchShopResultActivity.createIntent(context, params!!))
    }
}
