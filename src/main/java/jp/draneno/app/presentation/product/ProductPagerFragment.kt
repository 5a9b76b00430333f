package jp.draneno.app.presentation.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.auth.AuthViewModel
import app.callback.TitledItem
import app.databinding.ProductPagerBinding
import app.filter.FloatingActionMode
import app.params.ProductSearchParams
import com.pal.shopapp.R
import jp.draneno.app.presentation.menu.follow.FollowContentsActivity
import jp.draneno.app.presentation.product.detail.ProductDetailActivity
import jp.draneno.app.presentation.search.SearchProductActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import search.ui.HistoryFragment
import search.ui.ProductPagerFragment2
import search.ui.ProductPinFragment
import search.ui.ProductPopularFragment
import search.ui.ProductRecommendFragment
import search.ui.ProductTriggerViewModel

/**
 * ITEM tab of the main screen: brand switcher, free-word search entry and the five item pages
 * (new, popular, recommend, browsing history, favourites). The pages read the brand and sort of
 * [ProductPagerViewModel], which this fragment owns, through their parentFragment.
 */
class ProductPagerFragment : Fragment(), TitledItem {
    override val title: String = "ITEM"

    private val pagerViewModel by viewModel<ProductPagerViewModel>()

    // Activity-scoped, as the pages hold it: its retry makes each page rebuild its grid.
    private val triggerViewModel by sharedViewModel<ProductTriggerViewModel>()

    // Activity-scoped: the main screen opens the follow list it asks for.
    private val contentsViewModel by sharedViewModel<AuthViewModel>()

    private lateinit var binding: ProductPagerBinding

    private val tabNames by lazy { resources.getStringArray(R.array.product_tabs) }

    companion object {
        fun newInstance(): Fragment = ProductPagerFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_pager, container, false)
        binding.viewModel = pagerViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycle.addObserver(pagerViewModel)

        with(binding.viewPager) {
            adapter = ProductPagerAdapter(childFragmentManager)
            // Every page stays alive while swiping between the five tabs.
            offscreenPageLimit = 4
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    pagerViewModel.selectTab(position)
                    pagerViewModel.updateLocationState(position)
                }
            })
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemAnimator = null
        }

        // The binding's checked-change listeners save the column count (toggleFavoriteOnly) and the colour view (toggleHistoryOnly); a click listener too would run them twice.
        binding.checkBox.isChecked = pagerViewModel.isFavoriteOnly
        binding.toggleButton.isChecked = pagerViewModel.isHistoryOnly
        // The search field only opens the free-word search screen, scoped to the selected brand.
        binding.searchInput.isFocusable = false

        pagerViewModel.navigation.observe(viewLifecycleOwner) { link ->
            startActivity(ProductDetailActivity.createIntent(requireContext(), DetailEvent.DetailItemSelected(link)))
        }
        pagerViewModel.searchParam.observe(viewLifecycleOwner) {
            startActivity(ProductSearchFreeWordActivity.createBrandIntent(requireContext(), pagerViewModel.selectedItem.value))
        }
        pagerViewModel.selectedItem.observe(viewLifecycleOwner) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        // Reload runs the pages' own retry: the brands load again and each page searches anew.
        pagerViewModel.reloadEvent.observe(viewLifecycleOwner) { pagerViewModel.refresh() }
        // The Brand button opens the item filter for the selected brand, as the FAB filter of the item tab.
        pagerViewModel.brandSelected.observe(viewLifecycleOwner) { brand ->
            startActivity(SearchProductActivity.createIntent(requireContext(), ProductSearchParams(brands = brand.brand), FloatingActionMode.FAB_FILTER_ITEM))
        }
        // "3 columns" has saved the column count; the pages rebuild their grids with it.
        pagerViewModel.favoriteRefreshEvent.observe(viewLifecycleOwner) { triggerViewModel.emitRetry() }
        // The brand row's "+追加" opens the brand follow list, as on the timeline tabs.
        pagerViewModel.refreshEvent.observe(viewLifecycleOwner) {
            contentsViewModel.openFollowContents(FollowContentsActivity.TabType.BRAND)
        }

        pagerViewModel.onCreate()
        pagerViewModel.refresh()
        pagerViewModel.selectTab(binding.viewPager.currentItem)
    }

    inner class ProductPagerAdapter(
        fragmentManager: FragmentManager
    ) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = tabNames.size

        override fun getPageTitle(position: Int): CharSequence = tabNames[position]

        override fun getItem(position: Int): Fragment = when (position) {
            0 -> ProductPagerFragment2.newInstance()
            1 -> ProductPopularFragment.create()
            2 -> ProductRecommendFragment.newInstance()
            3 -> HistoryFragment.newInstance()
            else -> ProductPinFragment.createInstance()
        }
    }
}
