/*
 * Shows the paged list of shop search results for the SearchShopParams given to create. create
 * stores the params in the fragment arguments, and onViewCreated reads them back into the view
 * model before registering it as a lifecycle observer. onCreateView sets up the list with a
 * divider and a load-more callback that asks the view model for the next page. Item clicks from
 * the view model open the timeline detail screen for the chosen shop. Unlike the search screens,
 * the view model here is scoped to this fragment.
 */
package jp.draneno.app.presentation.search

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.pal.shopapp.R
import app.databinding.SearchShopResultBinding
import app.extension.setupLinearWithLoadMore
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import app.model.ShopData
import app.params.SearchShopParams
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * ショップ検索結果一覧
 */

class ShopSearchResultFragment : Fragment() {

    /**
     * Assigned in onCreateView, before onViewCreated reads it.
     */
    private lateinit var binding: SearchShopResultBinding
    /**
     * No ownerProducer is given, so each instance of this fragment gets its own view model.
     */
    private val searchResultViewModel: SearchShopResultViewModel by lazy {
        getViewModel<SearchShopResultViewModel>()
    }

    companion object ResultFragmentFactory {
        /**
         * The only place the params argument is set; onViewCreated throws for an instance built
         * without it.
         */
        fun create(params: SearchShopParams): ShopSearchResultFragment {
            return ShopSearchResultFragment().apply {
                // This key must match the one read in onViewCreated.
                arguments = bundleOf(
                    "_extra_shop_params" to params
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = searchResultViewModel

        val args = arguments
        val params = if (args != null) {
            // The typed overload exists from API 33; below it, a safe cast turns a value of
            // another type into null.
            if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable("_extra_shop_params", SearchShopParams::class.java)
            } else {
                args.getSerializable("_extra_shop_params") as? SearchShopParams
            }
        } else {
            null
        }
        // Set before addObserver, which replays lifecycle events up to the current state, so the
        // view model already has its params when those callbacks arrive.
        searchResultViewModel.params = params!!

        lifecycle.addObserver(searchResultViewModel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        searchResultViewModel.itemClickEvent.observe(this, { openDetail(it) })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_shop_result, container, false)
        binding.recyclerView.apply {
            // The default divider drawable is replaced only when the resource resolves.
            val itemDecoration = DividerItemDecoration(this@ShopSearchResultFragment.context, DividerItemDecoration.VERTICAL).apply {
                ResourcesCompat.getDrawable(this@ShopSearchResultFragment.resources, R.drawable.divider_list, null)?.let {
                    setDrawable(it)
                }
            }
            addItemDecoration(itemDecoration)
        }
        // Each load-more trigger from the list requests the next page from the view model.
        binding.recyclerView.setupLinearWithLoadMore {
            searchResultViewModel.requestNextPage()
        }
        return binding.root
    }

    private fun openDetail(display: ShopData?) {
        // A null selection is ignored and opens nothing.
        if (display != null) {
            // The shop's shopId is sent as a SHOP detail event.
            val params = DetailEvent.DisplaySelected(display.shopId, TimelineDetailActivity.TimelineDetailType.SHOP)
            startActivity(TimelineDetailActivity.createDataIntent(requireContext(), params))
        }
    }
}
