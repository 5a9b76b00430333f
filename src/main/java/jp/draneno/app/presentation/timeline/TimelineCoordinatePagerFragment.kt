/*
 * Hosts a tabbed pager of coordinate timeline pages under a collapsing app bar, with a custom
 * action bar view and a horizontal brand list, all bound to view models shared at activity scope
 * through Koin. onCreateView inflates the layout and binds the pager view model. onViewCreated
 * then sets up the toolbar, tabs and app bar callbacks, and subscribes to list and pager view
 * model events, turning them into navigation, tab switches, scrolling or search requests. Detail
 * screens open for a result with request code 1, and onActivityResult feeds pinned items or a
 * refresh back into the list view model.
 */
package jp.draneno.app.presentation.timeline

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pal.shopapp.R
import app.databinding.AbstractTimelinePagerBinding
import app.databinding.TimelinePagerBinding
import brand.DisplayBrand
import jp.draneno.app.presentation.menu.follow.FollowContentsActivity
import jp.draneno.app.presentation.menu.search.SearchContentsActivity
import jp.draneno.app.presentation.search.ShopSearchTabFragment
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import app.auth.AuthViewModel
import app.filter.SearchTabCondition
import app.callback.Callback
import app.callback.TitledItem
import app.ui.ListViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.model.CoordinateData
import app.model.StaffData
import app.extension.setCollapseExpandCallbacks

/**
 * Fixed label reported through TitledItem, independent of the selected tab.
 */
class TimelineCoordinatePagerFragment : Fragment(), TitledItem {
    override val title: String
        get() = "COORDINATE_BLOG"

    /**
     * All three come from sharedViewModel, so sibling fragments in the same activity observe and
     * change the same instances.
     */
    private val contentsViewModel by sharedViewModel<ListViewModel>()
    private val pagerViewModel by sharedViewModel<TimelineCoordinatePagerViewModel>()
    private val coordinateViewModel by sharedViewModel<AuthViewModel>()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AbstractTimelinePagerBinding

    /**
     * Lazy because resources need an attached context; its size sets the page count and its
     * entries name the tabs and the collapsed title.
     */
    private val tabNames by lazy { resources.getStringArray(R.array.coordinate_tabs) }

    companion object {
        fun newInstance(): Fragment = TimelineCoordinatePagerFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_timeline_coordinate_pager,
            container,
            false
        )

        binding.setViewModel(pagerViewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties layout LiveData bindings to the view's lifecycle, so they stop when the view is
        // destroyed even if the fragment survives.
        binding.lifecycleOwner = viewLifecycleOwner
        // The pager view model receives the fragment's lifecycle events, not the view's.
        lifecycle.addObserver(pagerViewModel)

        setupToolbar()

        setupTabs()

        // On collapse the title names the current tab, e.g. position 1 gives tabNames[1] followed
        // by the coordinate string, while tab 3, which has no text title, gets a heart prefix
        // instead; tabs are then hidden.
        binding.appBar.setCollapseExpandCallbacks(onCollapsed = {
            if (binding.tabLayout.selectedTabPosition == 3) {
                pagerViewModel.pageTitle.value =
                    "♡" + getString(R.string.coordinate_and_blog_tab_coordinate)
            } else {
                pagerViewModel.pageTitle.value =
                    "" + tabNames[binding.tabLayout.selectedTabPosition] + getString(R.string.coordinate_and_blog_tab_coordinate)
            }
            pagerViewModel.tabVisible.value = false
        }, onExpanded = {
            pagerViewModel.pageTitle.value = getString(R.string.tab_coordinate_blog)
            when (pagerViewModel.tabType.get()) {
                // Expanding shows tabs again only for tab types 0 and 1; other types keep
                // tabVisible as it was.
                0,
                1 -> {
                    pagerViewModel.tabVisible.value = true
                }
                else -> {
                    // NOP
                }
            }
        })

        with(binding.toolbarInclude) {
            setDisplayBrand(DisplayBrand.getAllBrand())
            setCallback(object : Callback<DisplayBrand> {
                override fun onResult(value: DisplayBrand) {
                    // navigating works as a guard: once set, further taps are ignored until
                    // something else clears it; the !! throws if it has no value yet.
                    if (pagerViewModel.navigating.value!!) return

                    pagerViewModel.navigating.value = true

                    // The all-brand entry is selected whatever was tapped; the tapped value only
                    // goes to tracking.
                    pagerViewModel.selectItem(DisplayBrand.getAllBrand())

                    pagerViewModel.trackBrandClick(
                        binding.tabLayout.selectedTabPosition,
                        value
                    )
                    setSelected(true)
                }
            })
        }

        // Each refresh request reloads the pager data and snaps the app bar open without
        // animation.
        contentsViewModel.refreshTrigger.observe(viewLifecycleOwner) {
            onRefreshRequested()
        }

        contentsViewModel.staffEvent.observe(viewLifecycleOwner) { staff ->
            openStaffDetail(staff)
        }

        contentsViewModel.coordinateEvent.observe(viewLifecycleOwner) { coordinate ->
            openCoordinateDetail(coordinate)
        }

        // Any emission, whatever its payload, switches to the pin page at index 3.
        contentsViewModel.dialogs.observe(viewLifecycleOwner) {
            selectBlogTab()
        }

        // errors emissions carry a brand that opens the shop search tab; warnings below open the
        // staff search with the brand as its second condition.
        contentsViewModel.errors.observe(viewLifecycleOwner) { brand ->
            onShopSearchClick(brand)
        }

        contentsViewModel.warnings.observe(viewLifecycleOwner) { brand ->
            onStaffSearchClick(brand)
        }

        // Any change expands the app bar with animation; the index value itself is not used.
        pagerViewModel.selectedTabIndex.observe(viewLifecycleOwner) { selectedTabIndex ->
            expandAppBar(selectedTabIndex)
        }

        pagerViewModel.loadEvent.observe(viewLifecycleOwner) {
            openBrandFollowList()
        }

        // The whole list is rebound so the selection highlight moves; the toolbar entry is marked
        // selected only when the selection equals the all-brand value.
        pagerViewModel.selectedItem.observe(viewLifecycleOwner) { brand ->
            binding.itemList.adapter?.notifyDataSetChanged()
            binding.toolbarInclude.setSelected(DisplayBrand.getAllBrand() == brand)
        }

        pagerViewModel.selectedIndex.observe(viewLifecycleOwner) { position ->
            scrollToPosition(position)
        }

        // Called last, so results arrive with every observer above already registered.
        pagerViewModel.refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches openTimelineDetail. Result 1 carries a pin map for the list;
        // result 2 reloads the list; anything else is ignored.
        when (requestCode) {
            1 -> {
                when (resultCode) {
                    1 -> {
                        val serializable = if (data != null) {
                            // API 33 added the typed getSerializableExtra; older versions use the
                            // deprecated untyped call and a safe cast.
                            if (Build.VERSION.SDK_INT >= 33) {
                                data.getSerializableExtra("_extra_result_pin_items", HashMap::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                data.getSerializableExtra("_extra_result_pin_items") as? HashMap<*, *>
                            }
                        } else {
                            null
                        }
                        @Suppress("UNCHECKED_CAST")
                        val pinItems = serializable as? HashMap<String, Boolean>
                        // A null intent, missing extra or non-map value leaves selectionState
                        // unchanged.
                        if (pinItems != null) {
                            contentsViewModel.selectionState.value = pinItems
                        }
                    }
                    2 -> contentsViewModel.refresh()
                }
            }
        }
    }

    private fun setupToolbar() {
        // Inflated without a parent so the root can be handed to the action bar as its custom
        // view.
        val binding = DataBindingUtil.inflate<TimelinePagerBinding>(
            LayoutInflater.from(context),
            R.layout.layout_toolbar_coordinate,
            null,
            false
        )
        val customView = binding.root

        binding.setViewModel(pagerViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // Requires an AppCompatActivity host with a support action bar set; otherwise the cast or
        // !! throws.
        val ab = (activity as AppCompatActivity).supportActionBar!!
        ab.setDisplayHomeAsUpEnabled(true)
        ab.setDisplayShowTitleEnabled(false)
        ab.setDisplayShowHomeEnabled(false)
        ab.setDisplayShowCustomEnabled(true)
        ab.setCustomView(customView)
    }

    private fun setupTabs() {
        with (binding.viewPager) {
            adapter = CoordinatePagerAdapter(childFragmentManager)
            // With four tabs, a limit of 3 keeps every page created once visited.
            this.offscreenPageLimit = 3
            // tabType must already hold a value here, or this throws.
            currentItem = pagerViewModel.tabType.get()!!
        }
        with (binding.tabLayout) {
            setupWithViewPager(binding.viewPager)

            // Tab 3 has a null page title, so this icon is its only label.
            getTabAt(3)?.icon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_stroke_gray_heart_14dp)
        }
        with (binding.itemList) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // No item animations run when the selection observer rebinds the whole list.
            itemAnimator = null
        }
    }

    private fun onRefreshRequested() {
        pagerViewModel.refresh()
        binding.appBar.setExpanded(true, false)
    }

    private fun onShopSearchClick(brand: DisplayBrand) {
        coordinateViewModel.openSearchContents(
            SearchTabCondition(
                searchTabType = SearchContentsActivity.SearchTabType.SHOP,
                tabInfo = ShopSearchTabFragment.TabType.SEARCH,
                condition = brand
            )
        )
    }

    private fun onStaffSearchClick(brand: DisplayBrand) {
        coordinateViewModel.openSearchContents(
            SearchTabCondition(
                searchTabType = SearchContentsActivity.SearchTabType.STAFF,
                secondCondition = brand
            )
        )
    }

    /**
     * Request code 1 routes the result back to onActivityResult.
     */
    private fun openTimelineDetail(type: DetailEvent) {
        startActivityForResult(
            TimelineDetailActivity.createDataIntent(requireContext(), type),
            1
        )
    }

    private fun openStaffDetail(staff: StaffData?) {
        // A null staff event opens nothing.
        val staff = staff ?: return
        openTimelineDetail(DetailEvent.DisplaySelected(
            resourceId = staff.staffId,
            type = TimelineDetailActivity.TimelineDetailType.STAFF))
    }

    private fun openCoordinateDetail(coordinate: CoordinateData?) {
        // A null coordinate event opens nothing.
        val coordinate = coordinate ?: return

        openTimelineDetail(DetailEvent.DisplaySelected(
            resourceId = coordinate.id,
            type = TimelineDetailActivity.TimelineDetailType.COORDINATE))
    }

    private fun selectBlogTab() {
        binding.viewPager.currentItem = 3
    }

    /**
     * Always expands with animation; the index argument is not read.
     */
    private fun expandAppBar(selectedTabIndex: Int?) {
        binding.appBar.setExpanded(true)
    }

    private fun openBrandFollowList() {
        coordinateViewModel.openFollowContents(FollowContentsActivity.TabType.BRAND)
    }

    private fun scrollToPosition(position: Int?) {
        with (binding.itemList) {
            // Throws if selectedIndex emits null.
            scrollToPosition(position!!)
        }
    }

    /**
     * Inner so it can read the fragment's tabNames. With this behavior only the visible page
     * reaches RESUMED; the others stay STARTED.
     */
    inner class CoordinatePagerAdapter(
        fragmentManager: FragmentManager
    ) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return tabNames.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                // Null leaves tab 3 textless so the heart icon set in setupTabs stands alone.
                3 -> null
                else -> tabNames[position]
            }
        }

        override fun getItem(position: Int): Fragment {
            // Positions 0 to 3 each map to a fixed page fragment; any position beyond 3 gets a new
            // instance of this pager fragment.
            return when (position) {
                0 -> TimelineCoordinateFragment.newInstance()
                1 -> TimelineCoordinatePopularFragment.newInstance()
                2 -> TimelineCoordinateRecommendFragment.createFragment()
                3 -> TimelineCoordinatePinFragment.newInstance()
                else -> newInstance()
            }
        }
    }
}
