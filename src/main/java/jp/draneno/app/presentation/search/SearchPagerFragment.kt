/*
 * Hosts the search screen as five swipeable tabs (shop, staff, item, coordinate, blog) and routes
 * the tabs' picker screens and a QR scanner through one fragment. Activity-scoped view models
 * carry the state: tab pages post events on ShopSearchViewModel, this fragment opens the matching
 * condition activity with a fixed request code, and onActivityResult hands the result to the tab's
 * own view model by that code. Fragment arguments seed the first tab index and shared brand and
 * condition filters before the pager is attached. The optional QR menu item checks the camera
 * permission, starts the scanner and passes any scanned URI to DeepLinkViewModel for routing.
 */
package jp.draneno.app.presentation.search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.auth.AuthViewModel
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.CaptureActivity
import com.pal.shopapp.R
import app.databinding.TabPagerBinding
import app.extension.hideKeyboard
import app.extension.dismissProgressDialog
import app.extension.classifyDomain
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.feed.FeedTab
import jp.draneno.app.presentation.menu.search.SearchContentsActivity
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import app.filter.FloatingActionMode
import model.toBlogCondition
import model.toCoordinateCondition
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.launch.IntentHelper
import app.search.DeepLinkViewModel
import app.search.ShopSearchViewModel

class SearchPagerFragment : Fragment() {

    // Behavior 1: only the current fragment is resumed
    inner class SearchPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val tabTitles = resources.getStringArray(R.array.search_tabs)

        /**
         * Positions 0–4 match the order of R.array.search_tabs; any other index falls back to
         * ShopSearchFragment, so a longer titles array still gets pages.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            // The shop-tab flag is read and reset to false in one step, so it applies only to the
            // first shop page built. If the pager later rebuilds that page, it is created with
            // false.
            0 -> tabViewModel.run {
                val tab = shopTabFlag()
                updateShopTabFlag(false)
                ShopSearchTabFragment.create(tab)
            }
            1 -> SearchStaffFragment.newInstance()
            2 -> SearchFragment.newInstance(FloatingActionMode.BOTTOM_NAVIGATION)
            3 -> SearchCoordinateFragment.newInstance()
            4 -> SearchBlogFragment.newInstance()
            else -> ShopSearchFragment.create()
        }

        /**
         * The page count follows the titles resource, not the when branches above.
         */
        override fun getCount() = tabTitles.size

        override fun getPageTitle(position: Int) = tabTitles[position]
    }

    private lateinit var binding: TabPagerBinding

    /**
     * Activity-scoped and shared with the tab pages; it holds the current tab index, the one-shot
     * shop-tab flag and the home search condition.
     */
    private val tabViewModel: AuthViewModel by sharedViewModel()

    private val conditionViewModel: ShopSearchViewModel by sharedViewModel()

    private val shopViewModel: SearchShopViewModel by sharedViewModel()

    private val staffViewModel: SearchStaffViewModel by sharedViewModel()

    private val productViewModel: SearchProductViewModel by sharedViewModel()

    private val coordinateViewModel: SearchCoordinateViewModel by sharedViewModel()

    private val blogViewModel: SearchBlogViewModel by sharedViewModel()

    private val mainViewModel: DeepLinkViewModel by viewModel()

    /**
     * Read lazily from the host activity's intent, not from this fragment's arguments. It is null
     * when the fragment is detached or the extra is absent; in that case the tab choice in
     * onViewCreated is left unchanged.
     */
    private val contentsType by lazy {
        activity?.intent?.let {
            // API 33 and later use the type-checked getSerializableExtra overload; older releases
            // cast the untyped result and get null on a type mismatch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("extra_tab_type", SearchContentsActivity.SearchTabType::class.java)
            } else {
                it.getSerializableExtra("extra_tab_type") as? SearchContentsActivity.SearchTabType
            }
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. Only RESULT_OK is handled, so a cancelled scan does
     * nothing.
     */
    private var intentLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val result = IntentIntegrator.parseActivityResult(activityResult.resultCode, activityResult.data)

                    // A result with no contents, or a missing context, is dropped silently;
                    // otherwise the text becomes a Uri that is classified by domain and routed by
                    // mainViewModel.
                    result?.let { scanResult ->
                        context?.let { context ->
                            scanResult.contents?.toUri()?.let {
                                mainViewModel.handleLinkResult(it, it.classifyDomain(context))
                            }
                        }
                    }
                }
            }

    /**
     * When permission is denied nothing happens, and the menu item simply asks again on the next
     * tap.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    startQrScan()
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu runs and the QR item can be added.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Every observer uses viewLifecycleOwner, so they are removed with the view and added
        // again when the view is recreated, without duplicates.
        mainViewModel.refreshEvent.observe(viewLifecycleOwner, Observer {
            showProgressDialog()
        })

        mainViewModel.backEvent.observe(viewLifecycleOwner, Observer {
            dismissProgressDialog()
        })

        mainViewModel.unknownLinkEvent.observe(viewLifecycleOwner, Observer {
            showToastRes(R.string.failed_qr_read)
        })

        // Each condition event below launches a picker with its own request code. onActivityResult
        // maps that code to one tab's view model, so a code must be changed in both places. These
        // observers expect an attached context and a non-null payload.
        conditionViewModel.loadingEvent.observe(viewLifecycleOwner, Observer {
            startActivityForResult(
                    SearchConditionItemActivity.createIntent(context!!, it!!),
                    10
            )
        })

        // Code 11 returns to shopViewModel.onPrefectureResult, the one handler that also receives
        // a context.
        conditionViewModel.tabsData.observe(viewLifecycleOwner, Observer {
            startActivityForResult(
                    SearchConditionPrefectureActivity.newIntent(context!!, it!!.filterNotNull()),
                    11)
        })

        conditionViewModel.recommendedShops.observe(viewLifecycleOwner, Observer {
            startActivityForResult(
                    SearchConditionBrandActivity.createIntent(context!!, it),
                    20
            )
        })

        conditionViewModel.errorEvent.observe(viewLifecycleOwner, Observer {
            startActivityForResult(
                    SearchConditionItemActivity.createIntent(context!!, it!!),
                    30
            )
        })

        // newShops, searchResults and favoriteShops open the brand picker with a true flag;
        // recommendedShops and historyShops omit it.
        conditionViewModel.newShops.observe(viewLifecycleOwner, Observer {
            startActivityForResult(
                    SearchConditionBrandActivity.createIntent(context!!, it?.filterNotNull(), true),
                    40
            )
        })

        // dialogEvent and confirmDialogEvent both open the main-category picker. Code 140 routes
        // to the coordinate tab and 120 to the product tab.
        conditionViewModel.dialogEvent.observe(viewLifecycleOwner, Observer {
            startActivityForResult(
                    SearchConditionMainCategoryActivity.newIntent(requireContext(), it?.code),
                    140
            )
        })

        // The payload is a pair whose parts are passed in order to the sub-category picker. Code
        // 150 goes to the coordinate tab, and toastEvent's code 130 goes to the product tab.
        conditionViewModel.messageEvent.observe(viewLifecycleOwner, Observer {
            val intent = SearchConditionSubCategoryActivity.newIntent(requireContext(), it!!.first, it.second)
            startActivityForResult(intent, 150)
        })

        conditionViewModel.retryEvent.observe(viewLifecycleOwner, Observer {
            startActivityForResult(
                    SearchConditionItemActivity.createIntent(context!!, it!!),
                    100
            )
        })

        conditionViewModel.searchResults.observe(viewLifecycleOwner, Observer {
            startActivityForResult(
                    SearchConditionBrandActivity.createIntent(context!!, it?.filterNotNull(), true),
                    110
            )
        })

        conditionViewModel.emptyEvent.observe(viewLifecycleOwner, Observer {
            startActivityForResult(
                    SearchConditionItemActivity.createIntent(context!!, it!!),
                    50
            )
        })

        conditionViewModel.favoriteShops.observe(viewLifecycleOwner, Observer {
            startActivityForResult(
                    SearchConditionBrandActivity.createIntent(context!!, it?.filterNotNull(), true),
                    60
            )
        })

        conditionViewModel.pointsData.observe(viewLifecycleOwner, Observer {
            startActivityForResult(
                    SearchConditionShopActivity.newIntent(context!!, it!!),
                    70
            )
        })

        conditionViewModel.closeEvent.observe(viewLifecycleOwner, Observer {
            startActivityForResult(
                    SearchConditionItemActivity.createIntent(context!!, it!!),
                    80
            )
        })

        conditionViewModel.historyShops.observe(viewLifecycleOwner, Observer {
            startActivityForResult(
                    SearchConditionBrandActivity.createIntent(context!!, it),
                    90
            )
        })

        conditionViewModel.confirmDialogEvent.observe(viewLifecycleOwner, Observer {
            startActivityForResult(
                    SearchConditionMainCategoryActivity.newIntent(requireContext(), it?.code),
                    120
            )
        })

        conditionViewModel.toastEvent.observe(viewLifecycleOwner, Observer {
            val intent = SearchConditionSubCategoryActivity.newIntent(requireContext(), it!!.first, it.second)
            startActivityForResult(intent, 130)
        })

        // These three observers react to the link classification done in handleLinkResult: a
        // timeline detail, an outside URI and the app's own web domain each get a different
        // opener.
        mainViewModel.timelineDetailEvent.observe(viewLifecycleOwner, Observer {
            startActivity(TimelineDetailActivity.createDataIntent(context!!, it!!))
        })

        mainViewModel.otherDomainUri.observe(viewLifecycleOwner, Observer {
            IntentHelper.openUri(context!!, it)
        })

        mainViewModel.palDomainUri.observe(viewLifecycleOwner, Observer {
            IntentHelper.openWebUri(context!!, it)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result code and intent pass through unchanged; each view model decides for itself
        // whether the picker was cancelled.
        when (requestCode) {
            10 -> shopViewModel.onConditionResult(resultCode, data)
            11 -> shopViewModel.onPrefectureResult(resultCode, data, context!!)
            20 -> shopViewModel.onBrandResult(resultCode, data)
            30 -> coordinateViewModel.onConditionResult(resultCode, data)
            40 -> coordinateViewModel.onMultiBrandsResult(resultCode, data)
            50 -> staffViewModel.onConditionResult(resultCode, data)
            60 -> staffViewModel.onMultiBrandResult(resultCode, data)
            70 -> staffViewModel.onShopResult(resultCode, data)
            80 -> productViewModel.onConditionResult(resultCode, data)
            90 -> productViewModel.onBrandsResult(resultCode, data)
            100 -> blogViewModel.onSearchTypeResult(resultCode, data)
            110 -> blogViewModel.onBrandsResult(resultCode, data)
            120 -> productViewModel.onMainCategoryResult(resultCode, data)
            130 -> productViewModel.onSubCategoryResult(resultCode, data)
            140 -> coordinateViewModel.onMainCategoryResult(resultCode, data)
            150 -> coordinateViewModel.onSubCategoryResult(resultCode, data)
            else -> {
                // Any code not listed above is offered to the ZXing parser, which returns null for
                // requests it did not start. Those go to super; a scan result takes the same
                // handleLinkResult path as intentLauncher.
                val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
                if (result == null) {
                    super.onActivityResult(requestCode, resultCode, data)
                    return
                }
                context?.let { context ->
                    result.contents?.toUri()?.let {
                        mainViewModel.handleLinkResult(it, it.classifyDomain(context))
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)

        // The layout is inflated through data binding; the pager and tabs are configured later, in
        // onViewCreated, once arguments are applied.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_pager, container, false)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The online-store item is removed whenever this fragment contributes to the menu.
        menu.removeItem(R.id.menu_online_store)
        // Arguments are absent when the no-argument newInstance() is used, so the QR item is not
        // shown in that case.
        val isQrDisplayed = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("_extra_is_qr_displayed", Boolean::class.javaObjectType)
            } else {
                it.getSerializable("_extra_is_qr_displayed") as? Boolean
            }
        }
        if (isQrDisplayed != null && isQrDisplayed) {
            inflater.inflate(R.menu.qr_follow, menu)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_follow -> {
                // The item is consumed either way. With permission the scan starts now; otherwise
                // startQrScan runs from permissionLauncher after a grant.
                if (hasCameraPermission()) {
                    startQrScan()
                } else {
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar()

        // The saved index is written to tabViewModel before the adapter is set, so that
        // currentSearchIndex() below reads it.
        arguments?.let {
            val searchIndex = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("_extra_search_index", Int::class.javaObjectType)
            } else {
                it.getSerializable("_extra_search_index") as? Int
            }
            searchIndex?.let {
                tabViewModel.updateSearchIndex(searchIndex)
            }
        }

        arguments?.let { arguments ->
            val transitionSourceTabType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("_extra_transition_source_type", FeedTab::class.java)
            } else {
                arguments.getSerializable("_extra_transition_source_type") as? FeedTab
            }

            // This runs only when a transition source is present. The followed brand is pushed
            // into all five tab view models, and only a HOME source also copies the home search
            // condition into the item, coordinate and blog tabs.
            transitionSourceTabType?.let {
                val brand = mainViewModel.getFollowStatus()
                shopViewModel.applyDisplayBrand(brand)
                staffViewModel.applyDisplayBrand(brand)
                productViewModel.applyDisplayBrand(brand)
                coordinateViewModel.setBrandsFromDisplay(brand)
                blogViewModel.onDisplayBrandSelected(brand)

                if (it == FeedTab.HOME) {
                    productViewModel.applyParams(tabViewModel.homeSearchCondition())
                    coordinateViewModel.setProductType(tabViewModel.homeSearchCondition().toCoordinateCondition())
                    blogViewModel.selectSearchType(tabViewModel.homeSearchCondition().toBlogCondition())
                }
            }
        }

        // The adapter uses childFragmentManager, so tab pages are owned by this fragment and
        // restored with it.
        binding.pager.adapter = SearchPagerAdapter(childFragmentManager)
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Every page change is saved in the shared view model, so the next instance can
                // restore the last visible tab.
                tabViewModel.updateSearchIndex(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Called on each scroll callback, so the keyboard closes as soon as a swipe
                // starts.
                this@SearchPagerFragment.hideKeyboard()
            }
        })
        // ViewPager treats any value below 1 as its default of 1, so the pages next to the current
        // one are still created.
        binding.pager.offscreenPageLimit = 0
        val tab = binding.tabs
        tab.setupWithViewPager(binding.pager)

        // When the index is outside the tab range, getTabAt returns null and no tab is selected
        // here.
        tab.getTabAt(tabViewModel.currentSearchIndex())?.select()

        // This runs after the saved-index selection and overrides it. For example, a saved index
        // of 2 with a BLOG intent extra ends on page 4, and onPageSelected then stores 4.
        when (contentsType) {
            SearchContentsActivity.SearchTabType.SHOP -> binding.pager.currentItem = 0
            SearchContentsActivity.SearchTabType.STAFF -> binding.pager.currentItem = 1
            SearchContentsActivity.SearchTabType.ITEM -> binding.pager.currentItem = 2
            SearchContentsActivity.SearchTabType.COORDINATE -> binding.pager.currentItem = 3
            SearchContentsActivity.SearchTabType.BLOG -> binding.pager.currentItem = 4
            else -> {}
        }
    }

    /**
     * The view model is notified before the scanner opens. This is also the entry point used by
     * permissionLauncher once the permission is granted.
     */
    fun startQrScan() {
        mainViewModel.onQrReaderClicked()
        launchScanner()
    }

    private fun launchScanner() {
        // The scan intent is started through intentLauncher, not by the integrator itself, so its
        // result arrives in that callback and not in onActivityResult.
        val integrator = IntentIntegrator(requireActivity())
        integrator.setCaptureActivity(CaptureActivity::class.java)
        integrator.setOrientationLocked(false)
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
        intentLauncher.launch(integrator.createScanIntent())
    }

    private fun setupActionBar() {
        // If the host is not an AppCompatActivity or has no support action bar, the bar is left
        // unchanged.
        val activity = activity as? AppCompatActivity
        val actionBar = activity?.supportActionBar

        actionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(true)
            setTitle(R.string.tab_search)
        }
    }

    /**
     * Requires an attached activity; it is called only from a menu click, which happens while
     * attached.
     */
    private fun hasCameraPermission() = ContextCompat.checkSelfPermission(
            activity!!, Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    companion object {
        fun newInstance(searchIndex: Int, isQrDisplayed: Boolean, transitionSourceType: FeedTab?): SearchPagerFragment {
            return SearchPagerFragment().apply {
                // The Int and Boolean are boxed, so the readers above can fetch them with
                // getSerializable; a null transitionSourceType is stored as null and skips the
                // brand setup.
                arguments = bundleOf(
                        "_extra_search_index" to searchIndex,
                        "_extra_is_qr_displayed" to isQrDisplayed,
                        "_extra_transition_source_type" to transitionSourceType
                )
            }
        }

        /**
         * No arguments are set, so there is no QR item, no initial tab index and no brand or
         * condition seeding.
         */
        fun newInstance(): Fragment {
            return SearchPagerFragment()
        }
    }
}
