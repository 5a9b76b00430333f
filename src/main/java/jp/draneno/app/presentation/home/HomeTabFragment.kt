/*
 * Hosts the news, home and pin tabs in one container and switches among them by attaching and
 * detaching child fragments, so each tab's fragment is created once and then reused. Events from
 * the activity-shared HomeTabViewModel drive switchTab and refresh the pin tab's label. The close
 * event builds search parameters from the current tab, the tab index and the selected brand and
 * sort type in HomeViewModel, then opens the free-word search. onCreateView must set binding
 * before onViewCreated uses it. switchTab also expects onViewCreated to have already set a primary
 * navigation fragment.
 */
package jp.draneno.app.presentation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import brand.DisplayBrand
import app.callback.TitledItem
import com.pal.shopapp.R
import app.databinding.HomeTabBinding
import app.extension.createSpanWithImage
import jp.draneno.app.presentation.product.ProductSearchFreeWordActivity
import app.model.BrandData
import jp.draneno.app.presentation.news.NewsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.feed.ScreenType
import app.params.ProductSearchParams
import pin.PinFragment

class HomeTabFragment : Fragment(), TitledItem {
    private lateinit var binding: HomeTabBinding

    companion object {
        fun newInstance(): HomeTabFragment {
            return HomeTabFragment()
        }
    }

    // Both view models are shared with the hosting activity
    private val tabViewModel: HomeTabViewModel by viewModel(ownerProducer = { activity as ViewModelStoreOwner })
    /**
     * The ScreenType.HOME parameter picks this instance, so the brand and sort type read in the
     * close event are the ones the home tab set on the same activity.
     */
    private val homeViewModel: HomeViewModel by viewModel(ownerProducer = { activity as ViewModelStoreOwner }) { parametersOf(ScreenType.HOME) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = tabViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        setupActionBar()
        // The child fragment manager keeps its fragments when the view is recreated, so a primary
        // fragment here means a tab is already showing.
        if (childFragmentManager.primaryNavigationFragment != null) {
            // New Fragment を生成しないようにする
            return
        }

        // The first tab comes from the view model, which lives as long as the activity; a null
        // selection throws here.
        val tab = tabViewModel.tabSelection.get()!!
        val newFragment = when (tab) {
            HomeTab.NEWS -> {
                NewsFragment.newNewsListInstance()
            }
            HomeTab.HOME -> {
                HomeFragment.newInstance()
            }
            HomeTab.PIN -> {
                PinFragment.newInstance()
            }
        }
        // The tag is the tab name, which switchTab later uses both to find this fragment and to
        // compare it with the requested tab.
        childFragmentManager.beginTransaction()
                .replace(R.id.content, newFragment, tab.name)
                .setPrimaryNavigationFragment(newFragment)
                .commit()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The label set by updatePinButton depends on tabSelection, so it is refreshed after every
        // tab event.
        tabViewModel.homeEvent.observe(viewLifecycleOwner, Observer {
            switchTab(HomeTab.HOME)
            updatePinButton()
        })

        tabViewModel.newsEvent.observe(viewLifecycleOwner, Observer {
            switchTab(HomeTab.NEWS)
            updatePinButton()
        })

        tabViewModel.pinEvent.observe(viewLifecycleOwner, Observer {
            switchTab(HomeTab.PIN)
            updatePinButton()
        })

        // Opens the free-word search with parameters taken from the current tab
        tabViewModel.closeEvent.observe(viewLifecycleOwner, Observer {
            // Each branch assigns params exactly once, so val can be used.
            val params: ProductSearchParams
            if (tabViewModel.tabSelection.get() == HomeTab.HOME) {
                val brands = ArrayList<BrandData>()
                // A null selectedBrand value throws here. When the brand list is not empty, only
                // its first entry is passed, e.g. a list of three brands becomes a list with just
                // the first.
                if (!homeViewModel.selectedBrand.value!!.brand.isNullOrEmpty()) {
                    homeViewModel.selectedBrand.value?.brand?.get(0)?.let { brands.add(it) }
                }
                params = ProductSearchParams(
                        productType = homeViewModel.sortTypeLiveData.value!!,
                        brands = brands,
                        screen = tabViewModel.tabSelection.get()!!)
            } else if (tabViewModel.tabSelection.get() == HomeTab.NEWS) {
                val tabIndex = tabViewModel.tabIndex.get()
                // Only tab index 0 carries a brand filter; any other index, or no index, sends
                // just the screen and the offset.
                params = if (tabIndex != null && tabIndex == 0) {
                    when (val brand = homeViewModel.selectedBrand.value) {
                        // If the selection is either the all-brands or the follow-brands entry,
                        // the search uses the follow-brands list.
                        DisplayBrand.getAllBrand(), DisplayBrand.getFollowBrand() -> {
                            ProductSearchParams(
                                    brands = DisplayBrand.getFollowBrand().brand,
                                    screen = tabViewModel.tabSelection.get()!!,
                                    offset = tabViewModel.tabIndex.get())
                        }
                        else -> {
                            val brands = ArrayList<BrandData>()
                            brand?.brand?.get(0)?.let { brands.add(it) }
                            ProductSearchParams(
                                    brands = brands,
                                    screen = tabViewModel.tabSelection.get()!!,
                                    offset = tabViewModel.tabIndex.get())
                        }
                    }
                } else {
                    ProductSearchParams(screen = tabViewModel.tabSelection.get()!!, offset = tabViewModel.tabIndex.get())
                }
            } else {
                // The pin tab sends only the screen.
                params = ProductSearchParams(screen = tabViewModel.tabSelection.get()!!)
            }
            val freeWordSearchIntent = ProductSearchFreeWordActivity.createHomeSearchIntent(requireContext(),params)
            startActivityForResult(freeWordSearchIntent, 200)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_root, container, false)
        return binding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        updatePinButton()
    }

    private fun switchTab(tab: HomeTab) {
        // Asking for the tab that is already showing does nothing. This needs onViewCreated to
        // have set a primary fragment, or the !! throws.
        if (childFragmentManager.primaryNavigationFragment!!.tag == tab.name) {
            return
        }
        childFragmentManager.beginTransaction().apply {
            // A fragment found by tag was detached by an earlier switch, so it is attached again
            // rather than rebuilt.
            var newFragment = childFragmentManager.findFragmentByTag(tab.name)
            if (newFragment != null) {
                attach(newFragment)
            } else {
                newFragment = when (tab) {
                    HomeTab.NEWS -> {
                        NewsFragment.newNewsListInstance()
                    }
                    HomeTab.HOME -> {
                        HomeFragment.newInstance()
                    }
                    HomeTab.PIN -> {
                        PinFragment.newInstance()
                    }
                }
                add(R.id.content, newFragment, tab.name)
            }
            // Detach keeps the old tab in the manager under its tag while removing its view, which
            // is why the lookup above can find it later.
            detach(childFragmentManager.primaryNavigationFragment!!)
            setPrimaryNavigationFragment(newFragment)
        }.commit()
    }

    private fun updatePinButton() {
        // The picked radio is white here, so the picked pin tab keeps the gray heart too (a white heart would not show).
        val text = if (tabViewModel.tabSelection.get() == HomeTab.PIN) {
            // Both branches use the same gray heart drawable and differ only in their string
            // resources.
            requireContext().createSpanWithImage(R.string.home_tab_pin_stroke_white_heart, R.string.stroke_white_heart_span_text, R.drawable.ic_stroke_gray_heart_14dp)
        } else {
            requireContext().createSpanWithImage(R.string.home_tab_pin_stroke_black_heart, R.string.stroke_black_heart_span_text, R.drawable.ic_stroke_gray_heart_14dp)
        }
        binding.tabThree.text = text
    }

    private fun setupActionBar() {
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(true)
            setTitle(R.string.pal_closet)
        }
    }

    private val screenId: String = "HOME"

    /**
     * TitledItem callers get the fixed string "HOME".
     */
    override val title: String
        get() = screenId
}
