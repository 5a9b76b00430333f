/*
 * Hosts a tabbed ViewPager of the brand, shop and staff follow lists, bound to
 * FollowContentsViewModel. onCreateView inflates the binding. onViewCreated installs the pager
 * adapter, links the TabLayout and picks the starting tab from the launching intent's tab type.
 * onResume reports the current page index to the view model. The inner adapter takes its tab count
 * and titles from a string array resource, so the array's order must match the fixed positions in
 * getItem.
 */
package jp.draneno.app.presentation.menu.follow

import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.databinding.FollowContentsBinding
import com.pal.shopapp.R

class FollowContentsFragment : Fragment() {
    companion object {
        fun newInstance(): FollowContentsFragment = FollowContentsFragment()
    }
    private lateinit var binding: FollowContentsBinding
    private val contentsViewModel by lazy {
        getViewModel<FollowContentsViewModel>()
    }
    /**
     * Read once on first use. API 33 and later use the typed lookup. Older versions cast the
     * untyped result. A missing or mismatched extra, or a null activity, gives null.
     */
    private val tabType by lazy {
        activity?.intent?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra(
                    "extra_tab_type",
                    FollowContentsActivity.TabType::class.java
                )
            } else {
                getSerializableExtra("extra_tab_type")
                        as? FollowContentsActivity.TabType
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen reports whichever page is showing. It
        // passes the pager index, not the TabType.
        contentsViewModel.trackTab(binding.viewPager.currentItem)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childFragmentManager makes the tab fragments children of this fragment. The adapter has
        // to be set before currentItem is chosen below.
        binding.viewPager.adapter = TabPagerAdapter(childFragmentManager)
        // Keeps up to three pages on each side of the current one, so the tab fragments are not
        // torn down while switching between them.
        binding.viewPager.offscreenPageLimit = 3
        // Called after the adapter is set so the tabs are built from its getCount and
        // getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.setViewModel(contentsViewModel)
        lifecycle.addObserver(contentsViewModel)
        // A null tabType, from a missing extra or a missing activity, falls to else and leaves the
        // pager on its first page.
        when (tabType) {
            FollowContentsActivity.TabType.BRAND -> binding.viewPager.currentItem = 0
            FollowContentsActivity.TabType.SHOP -> binding.viewPager.currentItem = 1
            FollowContentsActivity.TabType.STAFF -> binding.viewPager.currentItem = 2
            else -> Unit
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_follow_contents,
            container, false
        )
        return binding.root
    }
    inner class TabPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager) {
        /**
         * Read once when the adapter is built. This needs the fragment attached, which holds when
         * it is created in onViewCreated.
         */
        private val titles = resources.getStringArray(R.array.follow_content_tabs)
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> FollowBrandFragment.newInstance()
                1 -> FollowShopFragment.create()
                2 -> FollowStaffFragment.create()
                else -> FollowContentsFragment.newInstance()
            }
        }
        override fun getCount(): Int {
            return titles.size
        }
        override fun getPageTitle(position: Int): CharSequence {
            // Uses the same array as getCount; for example, position 1 returns the second entry,
            // which is the title shown over the shop tab.
            return titles[position]
        }
    }
}
