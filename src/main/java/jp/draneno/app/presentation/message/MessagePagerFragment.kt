/*
 * Shows a three-tab message pager and keeps its tabs in step with shared state. onCreateView
 * builds the binding and the pager before onActivityCreated and onResume read it, since both use
 * the lateinit binding. Each tab gets a custom view bound to an activity-shared view model, so the
 * page fragments and the tab views work on the same instances. The first tab shown comes from a
 * MessageType extra in the host activity's intent. A refresh signal from the pager view model is
 * passed to the private-message view model.
 */
package jp.draneno.app.presentation.message

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pal.shopapp.R
import app.databinding.MessageFavoriteNotificationBinding
import app.databinding.MessagePagerBinding
import app.databinding.MessagePrivateBinding
import app.databinding.MessagePublicBinding
import app.feed.MessageType
import jp.draneno.app.presentation.timeline.TimelineBlogPagerFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessagePagerFragment : Fragment() {

    companion object Factory {
        fun create(): MessagePagerFragment {
            return MessagePagerFragment()
        }
    }

    private lateinit var binding: MessagePagerBinding

    private val pagerViewModel: MessagePagerViewModel by viewModel()

    private val favoriteViewModel: MessageFavoriteNotificationViewModel by sharedViewModel()

    private val publicViewModel: MessagePublicViewModel by sharedViewModel()

    private val privateViewModel: MessagePrivateViewModel by sharedViewModel()

    /**
     * On API 33+ the typed overload is used, and older versions fall back to a safe cast. The
     * value is null when there is no activity or no such extra.
     */
    private val messageType: MessageType? by lazy {
        activity?.intent?.run {
            if (Build.VERSION.SDK_INT >= 33) getParcelableExtra("_extra_message_type", MessageType::class.java)
            else getParcelableExtra<Parcelable>("_extra_message_type") as? MessageType
        }
    }

    override fun onResume() {
        super.onResume()

        // Reports the visible page on every resume, so the view model also learns the tab when the
        // user returns to this screen.
        pagerViewModel.selectTab(binding.viewPager.currentItem)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observed with the view's lifecycle as owner, so it ends with each view.
        pagerViewModel.refreshSignal.observe(viewLifecycleOwner) {
            privateViewModel.refreshLoggedOutState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_message_pager,
            container,
            false
        )
        binding.setViewModel(pagerViewModel)
        lifecycle.addObserver(pagerViewModel)

        // Pager - ViewPager(TabLayout)
        setupPager()

        return binding.root
    }

    /**
     * Pager
     */
    private fun setupPager() {
        binding.viewPager.let {
            it.adapter = PagerAdapter(childFragmentManager)
            // With three pages, a limit of 2 keeps every page alive whichever tab is current.
            it.offscreenPageLimit = 2
        }
        // setupWithViewPager creates the tabs from the adapter's page titles. The getTabAt calls
        // below find tabs only after this step.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The `!!` throws if the fragment is detached, but this runs from onCreateView, where a
        // context is present.
        LayoutInflater.from(context!!).let { inflater ->
            val favoriteBinding: MessageFavoriteNotificationBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.view_tab_message_favorite_notification,
                    null,
                    false
                )
            favoriteBinding.setViewModel(favoriteViewModel)
            val publicBinding: MessagePublicBinding =
                DataBindingUtil.inflate(inflater, R.layout.view_tab_message_public, null, false)
            publicBinding.setViewModel(publicViewModel)
            val privateBinding: MessagePrivateBinding =
                DataBindingUtil.inflate(inflater, R.layout.view_tab_message_private, null, false)
            privateBinding.setMessageViewModel(privateViewModel)

            binding.tabLayout.getTabAt(0)?.customView = favoriteBinding.root
            binding.tabLayout.getTabAt(1)?.customView = publicBinding.root
            binding.tabLayout.getTabAt(2)?.customView = privateBinding.root

            // The code is used directly as a tab index, so a code of 2 selects the third tab. An
            // index with no tab gives null and leaves the default selection.
            val index = messageType?.code ?: 0
            binding.tabLayout.getTabAt(index)?.select()
        }
    }

    internal inner class PagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(
            fragmentManager,
            1 // resume only the current fragment
        ) {
        private val tabTitles: Array<String> by lazy {
            resources.getStringArray(R.array.message_tabs)
        }

        /**
         * The count follows the string array, so any positions past 2 go to the else branch in
         * getItem.
         */
        override fun getCount(): Int = tabTitles.size

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> MessageFavoriteNotificationFragment.create()
                1 -> MessagePublicFragment.create()
                2 -> PrivateMessageFragment.create()
                else -> TimelineBlogPagerFragment.create()
            }
        }
    }
}
