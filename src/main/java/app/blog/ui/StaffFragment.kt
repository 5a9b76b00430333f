/*
 * Hosts a staff profile with a two-page tab pager and passes the profile view model's events on to
 * the activity. Its arguments carry a resource id and, only through newInstanceFromQr, a QR flag.
 * The QR flag reaches the view model as a Koin parameter. The resource id goes both to the view
 * model and to each child page. onCreate routes the events. onCreateView builds the pager.
 * onViewCreated starts loading and sets up pull-to-refresh, which rebuilds the whole activity.
 */
package app.blog.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.appbar.AppBarLayout
import app.databinding.StaffBinding
import app.dialog.FollowInfoDialog
import app.extension.dismissProgressDialog
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.ui.TimelineDetailViewModel
import com.pal.shopapp.R
import jp.draneno.app.presentation.timeline.detail.StaffViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StaffFragment : Fragment() {

    private val sharedModel by sharedViewModel<TimelineDetailViewModel>()
    private val interactionModel by sharedViewModel<CoordinateTagSelectionViewModel>()
    /**
     * The lambda runs on first access, which happens in onCreate. At that point arguments exist,
     * so the flag is true for newInstanceFromQr and false, through the default, for newInstance.
     */
    private val viewModel by viewModel<StaffViewModel> {
        parametersOf(arguments?.getBoolean("_extra_from_qr", false))
    }

    /**
     * The id stays null if the fragment was made without a factory. setStaffId receives it as is,
     * but getItem asserts it is non-null.
     */
    private val resourceId by lazy { arguments?.getString("_extra_resource_id") }

    private lateinit var binding: StaffBinding

    /**
     * Only the visible page is resumed; the other pages are held at STARTED, which affects
     * lifecycle-observing view models such as the one in StaffBlogFragment.
     */
    inner class StaffTabAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val tabTitles: Array<String> = resources.getStringArray(R.array.staff_detail_tabs)

        override fun getPageTitle(position: Int) = tabTitles[position]

        override fun getCount() = tabTitles.size

        /**
         * The page count comes from the string array, but only positions 0 and 1 map to a
         * fragment, so any further title would throw here.
         */
        override fun getItem(position: Int) = when (position) {
            0 -> StaffCoordinateFragment.newInstance(resourceId!!)
            1 -> StaffBlogFragment.newInstance(resourceId!!)
            else -> throw RuntimeException("getItem($position): Fragment is not found.")
        }
    }

    companion object Factory {
        fun newInstance(id: String) = StaffFragment().apply {
            val args = "_extra_resource_id" to id
            arguments = bundleOf(args)
        }

        fun newInstanceFromQr(id: String) = StaffFragment().apply {
            val argParam = "_extra_resource_id" to id
            val argFlag = "_extra_from_qr" to true
            arguments = bundleOf(argParam, argFlag)
        }
    }

    //region lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* データバインディング */
        binding.setViewModel(viewModel)

        /* 通信開始 */
        viewModel.setStaffId(resourceId)
        lifecycle.addObserver(viewModel)

        /* AppBarLayout<->SwipeRefreshLayoutの制御を追加 */
        // スクロール状態を見てSwipeRefreshLayoutの有効状態を切り替える
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.swipeRefresh.isEnabled = (verticalOffset == 0)
        })

        /* SwipeRefreshLayout */
        with(binding.swipeRefresh) {
            // Pins the spinner's end position at offset 0, without scaling.
            setProgressViewEndTarget(false, 0)
            setOnRefreshListener {
                // Refresh reloads everything by recreating the host activity rather than asking
                // the view model again. The flag is then cleared so the spinner does not stay
                // visible.
                requireActivity().recreate()
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /* 通信制御（外部受信） */
        interactionModel.selections.observe(this) { viewModel.applyFollowStates(it!!) }

        /* 通信制御（内部受信） */
        viewModel.shopEvent.observe(this) { sharedModel.shopEvent.setValue(it) }
        viewModel.brandEvent.observe(this) { sharedModel.brandEvent.setValue(it) }
        viewModel.nameEvent.observe(this) {
            // This first intent targets the profile path and is limited to one app package. If no
            // activity matches, startActivity throws and the catch opens the plain profile address
            // without a package.
            val intent = Intent(Intent.ACTION_VIEW, "https://instagram.com/_u/$it".toUri())
                .setPackage("com.instagram.android")
            // Instagramアプリで開けない場合はブラウザで開く
            try {
                startActivity(intent)
            } catch (e: Exception) {
                startActivity(Intent(Intent.ACTION_VIEW, "https://instagram.com/$it".toUri()))
            }
        }

        /* 通信制御（ステータス） */
        viewModel.loadingStartEvent.observe(this) { showProgressDialog() }
        viewModel.loadingEndEvent.observe(this) { dismissProgressDialog() }
        viewModel.errorEvent.observe(this) { showToastRes(R.string.error_network) }

        // Follow results are written to the activity-scoped selection set, whose observer above
        // feeds them back in through applyFollowStates.
        viewModel.followMessageEvent.observe(this) { interactionModel.selections.select(it!!) }
        viewModel.unfollowMessageEvent.observe(this) { interactionModel.selections.deselect(it!!) }

        /* 通信制御（ダイアログ） */
        viewModel.dismissEvent.observe(this) { FollowInfoDialog.show(childFragmentManager) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_staff, container, false)
        // Keeping up to three pages on each side of the current one means both tabs stay alive, so
        // their state survives switching tabs.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = StaffTabAdapter(childFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        return binding.root
    }
    //endregion

}
