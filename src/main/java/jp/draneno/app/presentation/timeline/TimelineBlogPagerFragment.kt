/*
 * A fragment that shows blog timelines as a four-page tabbed pager, with a custom action-bar view,
 * a horizontal brand list and a collapsible app bar. onCreateView inflates the layout and binds
 * the pager view model. onViewCreated then builds the pager, tabs and toolbar, installs app-bar
 * callbacks that rewrite the title, and routes each LiveData emission from the activity-scoped
 * view models to a small private handler. Detail screens open with request code 1, and their
 * results either store pin selections in the screen view model or trigger a refresh.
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
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.Callback
import app.callback.TitledItem
import app.databinding.TimelineBlogPagerBinding
import app.databinding.TimelineBlogPagerBinding3
import app.extension.setCollapseExpandCallbacks
import app.filter.SearchTabCondition
import app.model.BlogData
import app.model.StaffData
import app.ui.ScreenViewModel
import app.auth.AuthViewModel
import brand.DisplayBrand
import com.pal.shopapp.R
import jp.draneno.app.presentation.menu.follow.FollowContentsActivity
import jp.draneno.app.presentation.menu.search.SearchContentsActivity.SearchTabType
import jp.draneno.app.presentation.search.ShopSearchTabFragment
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * タイムラインのブログページ
 */
class TimelineBlogPagerFragment : Fragment(), TitledItem {
    /**
     * Returns a fresh instance with no arguments.
     */
    companion object {
        fun create(): Fragment = TimelineBlogPagerFragment()
    }

    /**
     * Assigned in onCreateView, so any use before that throws because the property is lateinit.
     */
    private lateinit var binding: TimelineBlogPagerBinding

    /**
     * Every view model here is resolved lazily from the activity's store, so this fragment shares
     * instances with anything else scoped to the same activity.
     */
    private val timelineViewModel by lazy {
        getViewModel<ScreenViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    private val contentsViewModel by lazy {
        getViewModel<AuthViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    private val pagerViewModel by lazy {
        getViewModel<TimelineBlogPagerViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    /**
     * Tab labels from resources; their count sets the adapter's page count.
     */
    private val tabNames by lazy {
        resources.getStringArray(R.array.blog_tabs)
    }
    private val tab_view_model by lazy {
        getViewModel<TimelineTabViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    /**
     * Returned unchanged as the TitledItem title.
     */
    private val TAG = "COORDINATE_BLOG"
    override val title: String
        get() = TAG

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the others
     * stay started.
     */
    inner class TabPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Positions 0 to 3 map to the four page fragments, and any other index falls back to the
         * companion create().
         */
        override fun getItem(i: Int): Fragment {
            return when (i) {
                0 -> TimelineBlogFragment.createInstance()
                1 -> TimelineBlogPopularFragment.create()
                2 -> TimelineBlogRecommendFragment.newInstance()

                3 -> TimelineBlogPinFragment.create()
                else -> create()
            }

        }

        override fun getCount(): Int = tabNames.size
        /**
         * Position 3 has no text title, so its tab shows only the icon set in setupPager.
         */
        override fun getPageTitle(i: Int): CharSequence? {
            if (i==3)
                return null
            else
                return tabNames[i]
        }
    }

    private fun setupPager() {
        binding.viewPager.apply {
            adapter = TabPagerAdapter(childFragmentManager)
            // With four pages, a limit of 3 on each side keeps every page alive once created.
            offscreenPageLimit = 3
            // Restores the tab held in the view model; the !! throws if that value is null.
            setCurrentItem(pagerViewModel.selectedTab.get()!!)
        }
        binding.tabLayout.apply {
            // setupWithViewPager rebuilds the tabs from the adapter titles, so the icon can only
            // be set after this call.
            setupWithViewPager(binding.viewPager)

            //4番目のタブだけアイコンを表示
            getTabAt(3)?.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_stroke_gray_heart_14dp)
        }
        binding.recyclerView.apply {
            // The animator is removed so that the full redraw in updateFavoriteFilter shows no
            // change animations.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemAnimator = null
        }
    }

    private fun setupToolbar() {
        // The layout is inflated without a parent and becomes the action bar's custom view;
        // binding the view model with viewLifecycleOwner lets its bound expressions follow
        // LiveData.
        val toolbarBinding = DataBindingUtil.inflate<TimelineBlogPagerBinding3>(
                LayoutInflater.from(context),
                R.layout.layout_toolbar_blog,
                null,
                false
        )
        val toolbar = toolbarBinding.getRoot().also {
            toolbarBinding.setViewModel(pagerViewModel)
            toolbarBinding.lifecycleOwner = viewLifecycleOwner
        }

        (activity as AppCompatActivity).supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayShowCustomEnabled(true)
            setCustomView(toolbar)
        }
    }

    private fun onRefreshRequested(unit: Unit?) {
        pagerViewModel.load()
        // Expands without animation so the top of the content is visible after a reload.
        binding.appBar.setExpanded(true, false)
    }

    private fun selectOnModelTab(unit: Unit?) {
        // Jumps to the icon-only fourth tab, then notifies the tab view model.
        binding.viewPager.setCurrentItem(3)
        tab_view_model.notifyBlogSelected()
    }

    private fun openSearch(item: DisplayBrand) {
        val tab = SearchTabCondition(
                SearchTabType.SHOP,
                ShopSearchTabFragment.TabType.SEARCH,
                condition = item
        )
        contentsViewModel.openSearchContents(tab)
    }

    /**
     * Redraws the whole brand list and marks the toolbar selected only when the item equals the
     * all-brands value.
     */
    private fun updateFavoriteFilter(item: DisplayBrand) {
        binding.recyclerView.adapter?.notifyDataSetChanged()
        binding.includedToolbar.setSelected(DisplayBrand.getAllBrand() == item)
    }

    private fun openDetail(event: DetailEvent) {
        // Request code 1 is the one handled in onActivityResult.
        startActivityForResult(
                TimelineDetailActivity.createDataIntent(requireContext(), event),
                1
        )
    }

    private fun openStaffDetail(staff:StaffData?){
        // Null events are ignored, and nothing opens.
        if(staff==null)return
        openDetail(DetailEvent.DisplaySelected(staff.staffId, TimelineDetailActivity.TimelineDetailType.STAFF))
    }

    private fun openBlogDetail(blog:BlogData?){
        if(blog==null)return
        openDetail(DetailEvent.DisplaySelected(blog.id, TimelineDetailActivity.TimelineDetailType.BLOG))
    }

    /**
     * The position is ignored, and every emission expands the bar with animation.
     */
    private fun expandAppBar(position: Int?) {
        binding.appBar.setExpanded(true)
    }

    private fun openBrandFollow(unit: Unit?) {
        contentsViewModel.openFollowContents(FollowContentsActivity.TabType.BRAND)
    }

    private fun scrollToPosition(position: Int?) {
        // The !! throws if a null position is emitted.
        binding.recyclerView.scrollToPosition(position!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        // Registers the pager view model on the fragment's lifecycle, not the view's lifecycle.
        lifecycle.addObserver(pagerViewModel)

        // Must run after onCreateView because it reads binding.
        setupPager()
        setupToolbar()

        // The first callback builds a title from the selected tab's label plus the blog suffix,
        // turns pinning off, and uses a heart prefix for tab 3, which has no label. For example,
        // tab 1 gives tabNames[1] followed by the suffix. The second callback restores the generic
        // title and turns pinning on again only for tabs 0 and 1.
        binding.appBar.setCollapseExpandCallbacks(
                {
            if (binding.tabLayout.selectedTabPosition == 3) {
                pagerViewModel.title.setValue("\u2661${resources.getString(R.string.coordinate_and_blog_tab_blog)}")
            } else {
                pagerViewModel.title.setValue(
                        "${tabNames[binding.tabLayout.selectedTabPosition]}${resources.getString(R.string.coordinate_and_blog_tab_blog)}")
            }
            pagerViewModel.pinEnabledEvent.setValue(false)
        }, {
            pagerViewModel.title.setValue(resources.getString(R.string.tab_coordinate_blog))
            // Reads the tab from the view model, not from tabLayout as the first callback does.
            val tabposition=pagerViewModel.selectedTab.get();
            if(tabposition==0||tabposition==1)
                pagerViewModel.pinEnabledEvent.setValue(true)
        }
        )

        binding.includedToolbar.apply {
            setDisplayBrand(DisplayBrand.getAllBrand())
            setCallback(object : Callback<DisplayBrand> {
                // The !! below throws if refreshing holds null.
                override fun onResult(item: DisplayBrand) {
                    // Once refreshing is true, later selections are ignored until something
                    // resets it.
                    if (pagerViewModel.refreshing.value!!) {
                        return
                    }

                    pagerViewModel.refreshing.setValue(true)
                    // Always selects the all-brands value; the tapped item reaches only the
                    // tracking call.
                    pagerViewModel.selectBlog(DisplayBrand.getAllBrand())
                    pagerViewModel.trackBlogSelection(
                            binding.tabLayout.selectedTabPosition,
                            item
                    )
                    // 選択を選択済みにする
                    setSelected(true)
                }
            })
        }

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not stack duplicate handlers.
        timelineViewModel.apply {
            refreshTrigger.observe(viewLifecycleOwner) {
                onRefreshRequested(it)
            }
            staffEvent.observe(viewLifecycleOwner){
                openStaffDetail(it)
            }
            blogEvent.observe(viewLifecycleOwner){
                openBlogDetail(it)
            }
            dialogs.observe(viewLifecycleOwner) { selectOnModelTab(it) }
            errors.observe(viewLifecycleOwner) { openSearch(it) }
        }

        pagerViewModel.apply {
            selectedTab2.observe(viewLifecycleOwner) { expandAppBar(it) }
            refreshEvent.observe(viewLifecycleOwner) { openBrandFollow(it) }
            selectedBlogToggle.observe(viewLifecycleOwner) { updateFavoriteFilter(it) }
            scrollPosition.observe(viewLifecycleOwner) { scrollToPosition(it) }

            // Loads once all observers are registered.
            load()
        }
    }

    /**
     * Result code 1 carries a map of pin flags that is pushed into selectionState; result code 2
     * asks the screen view model to refresh. Other request or result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> when (resultCode) {
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val selectResult = data?.let {
                        // API 33 and newer use the typed lookup, and older versions cast the
                        // untyped result.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getSerializableExtra("_extra_result_pin_items", HashMap::class.java)
                        } else {
                            it.getSerializableExtra("_extra_result_pin_items") as? HashMap<*, *>
                        }
                    } as? HashMap<String, Boolean>
                    if (selectResult != null) {
                        timelineViewModel.selectionState.setValue(selectResult)
                    }
                }
                2 -> {
                    timelineViewModel.refresh()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Declares that this fragment contributes to the options menu.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate<TimelineBlogPagerBinding>(
                inflater,
                R.layout.fragment_timeline_blog_pager,
                container,
                false
        ).also {
            // The view model is bound here, but the lifecycle owner is set only later, in
            // onViewCreated.
            it.setViewModel(pagerViewModel)
        }
        return binding.root
    }
}
