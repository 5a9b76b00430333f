/*
 * Builds the home screen from a data-binding layout whose variables are bound to a HomeViewModel.
 * onCreateView inflates the binding. onViewCreated sets up the app bar, the brand header, the
 * banner pager and the lists, then asks the view model to load. onActivityCreated, which runs
 * after that, subscribes to the view model's events and routes each one to an adapter, a web view,
 * a toast, the progress dialog or an activity launch. The three view models are resolved through
 * Koin with the host activity as owner, so their state outlives this view. Results from launched
 * screens come back through onActivityResult.
 */
package jp.draneno.app.presentation.home

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.pal.shopapp.R
import app.databinding.HomeBinding8
import app.home.adapter.GridItemAdapter
import app.home.adapter.HomeItemAdapter
import app.home.adapter.HomeSectionAdapter
import app.home.adapter.LinkItemAdapter
import app.home.adapter.StoreItemAdapter
import app.search.GridItemSpacingDecoration
import app.feed.ScreenType
import app.filter.SolmeBex
import app.filter.EntryPoint
import app.filter.ListKind
import app.filter.NavigationTarget
import app.filter.ProductGroup
import app.filter.ProductListMode
import app.filter.ScreenOrigin
import app.filter.SearchScreen
import app.callback.Callback
import app.launch.IntentHelper
import app.extension.setCollapseExpandCallbacks
import app.extension.setupDefaults
import app.extension.showProgressDialog
import app.extension.dismissProgressDialog
import app.extension.showToastRes
import brand.DisplayBrand
import app.auth.AuthViewModel
import jp.draneno.app.presentation.MainActivity
import jp.draneno.app.presentation.menu.follow.FollowContentsActivity
import jp.draneno.app.presentation.product.detail.ProductDetailActivity
import jp.draneno.app.presentation.search.SearchProductResultActivity
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import jp.draneno.app.util.extension.recyclerView
import jp.draneno.app.util.extension.setPageOffset
import jp.draneno.app.util.extension.startAutoScroll
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

//ホーム
class HomeFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeBinding8

    /**
     * Feeds the section2 pager; its list comes from bannerInfo in bannerEvent.
     */
    private lateinit var bannerAdapter: StoreItemAdapter

    /**
     * Feeds secondList; filled from pickupEvent.
     */
    private lateinit var pickupAdapter: HomeSectionAdapter

    /**
     * Feeds the horizontal section4 list from mediumBannerInfo in bannerEvent.
     */
    private lateinit var mediumBannerAdapter: LinkItemAdapter

    /**
     * Feeds section5 from newsInfo in bannerEvent, after the last item is flagged isLast.
     */
    private lateinit var newsAdapter: HomeItemAdapter

    /**
     * Replaced on every categoryEvent, because the text height it is built with depends on that
     * event's names.
     */
    private lateinit var categoryAdapter: GridItemAdapter

    // ViewModel はいずれもアクティビティをオーナーとして取得する
    private val homeVM: HomeViewModel by lazy {
        // ScreenType.HOME is handed to the Koin definition as a parameter. Being lazy, the owner
        // is looked up on first access, and the cast throws if the fragment has no activity then.
        getViewModel<HomeViewModel>(ownerProducer = { activity as ViewModelStoreOwner }, parameters = { parametersOf(ScreenType.HOME) })
    }

    /**
     * Receives the sort order, search params and follow-contents requests forwarded from home
     * events.
     */
    private val brandVM: AuthViewModel by lazy {
        getViewModel<AuthViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    /**
     * Its refreshEvent reloads the home data, and result code 2 from a launched screen calls its
     * triggerRefresh.
     */
    private val timelineVM: HomeTabViewModel by lazy {
        getViewModel<HomeTabViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    companion object {
        /**
         * Takes no arguments, so there is nothing to restore from a bundle.
         */
        fun newInstance() = HomeFragment()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from any screen launched below.
        homeVM.trackScreen()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers on the fragment's lifecycle, not the view's, so the view model follows the
        // fragment as a whole.
        lifecycle.addObserver(homeVM)

        //AppBarLayout
        binding.appBar.also {
            // The safe cast means the title is left alone when the host is not a MainActivity.
            it.setCollapseExpandCallbacks(
                {
                    (activity as? MainActivity)?.supportActionBar?.title =
                        resources.getString(R.string.home_tab_home)
                },
                {
                    (activity as? MainActivity)?.supportActionBar?.title =
                        resources.getString(R.string.pal_closet)
                },
            )
        }

        //ヘッダー
        binding.header.apply {
            this.displayBrand = DisplayBrand.getAllBrand()
            this.callback = Callback<DisplayBrand> {
                // Once followRequested is true, later taps return early; this fragment sets the
                // flag but never clears it, and the !! needs it to hold a non-null value.
                if (homeVM.followRequested.value!!) {
                    return@Callback
                } else {
                    homeVM.followRequested.value = true
                }
                homeVM.onFollowBrandClick(DisplayBrand.getAllBrand())
                // Here this is the header binding from the enclosing apply, so the header is
                // marked selected at once, before followBrandEvent confirms it.
                this.selected = true
                homeVM.trackScreen()
            }
        }

        binding.list.apply {
            // binding.list gets no adapter here; refreshEvent redraws it and scrollPositionEvent
            // moves it.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // With no animator, refreshes redraw the row in place without item animations.
            itemAnimator = null
        }

        bannerAdapter = StoreItemAdapter(homeVM)

        //Section2
        binding.section2.pager.apply {
            // Keeps up to five pages on each side of the current one built, so the auto-scrolling
            // banner does not rebuild pages as it cycles.
            offscreenPageLimit = 5
            adapter = bannerAdapter
            // The extension gives the pager's inner RecyclerView, which is kept out of nested
            // scrolling with the surrounding scroll parent.
            recyclerView.isNestedScrollingEnabled = false
            setPageOffset(
                R.dimen.banner_offset,
                R.dimen.banner_page_margin
            )
            // Passes viewLifecycleOwner, the owner whose lifetime ends with this view.
            startAutoScroll(3000, viewLifecycleOwner)
        }

        // The empty configure block leaves the tabs without text. attach keeps the tab count in
        // step with the pager's adapter and the selected tab in step with the current page.
        TabLayoutMediator(
            binding.section2.tabs,
            binding.section2.pager
        ) { _, _ ->
        }.attach()

        pickupAdapter = HomeSectionAdapter(homeVM)

        //SecondList
        binding.secondList.apply {
            setupDefaults()
            adapter = pickupAdapter
            addItemDecoration(GridItemSpacingDecoration())
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        newsAdapter = HomeItemAdapter(homeVM)

        //Section5
        binding.section5.recyclerView.apply {
            setupDefaults()
            adapter = newsAdapter
            addItemDecoration(GridItemSpacingDecoration())
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        mediumBannerAdapter = LinkItemAdapter(homeVM)

        //MediumBanner
        binding.section4.recyclerView.apply {
            setupDefaults()
            adapter = mediumBannerAdapter
            addItemDecoration(GridItemSpacingDecoration())
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        // The results arrive as events observed in onActivityCreated, which runs later; a LiveData
        // still hands its current value to an observer once that observer becomes active.
        homeVM.loadData()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // onViewCreated has already run by this point, so the binding and the three list adapters
        // used below exist. categoryAdapter is the exception and is created inside categoryEvent.
        super.onActivityCreated(savedInstanceState)

        // A timeline refresh expands the app bar and reloads the whole home screen.
        timelineVM.refreshEvent.observe(viewLifecycleOwner) {
            binding.appBar.setExpanded(true)
            homeVM.loadData()
        }
        homeVM.followBrandEvent.observe(viewLifecycleOwner) {
            // When the event is the all-brand value, the header is selected and the follow toggle
            // is hidden. For any other brand the toggle is shown and set from isFollowing.
            val isDisplay = DisplayBrand.getAllBrand() == it
            binding.header.selected = isDisplay
            binding.toggle.visibility = if (isDisplay) View.GONE else View.VISIBLE
            if (it != DisplayBrand.getAllBrand()) {
                binding.toggle.isChecked = homeVM.isFollowing
            }
        }

        homeVM.refreshEvent.observe(viewLifecycleOwner) {
            // Redraws the horizontal list before the pickup banner and the rest are reloaded.
            binding.list.adapter?.notifyDataSetChanged()
            homeVM.loadPickupBanner()
            homeVM.onRefresh()
        }

        homeVM.scrollPositionEvent.observe(viewLifecycleOwner) {
            binding.list.scrollToPosition(it)
        }

        homeVM.sortOrderEvent.observe(viewLifecycleOwner) {
            // Copies the view model's current sort type into the shared brandVM, using UNSPECIFIED
            // when it is null, then reloads.
            brandVM.setSortOrder(homeVM.sortTypeLiveData.value ?: ProductGroup.UNSPECIFIED)
            homeVM.onRefresh()
        }

        //ブランドカテゴリ選択
        homeVM.brandListEvent.observe(viewLifecycleOwner) {
            brandVM.openFollowContents(FollowContentsActivity.TabType.BRAND)
        }

        //商品検索
        homeVM.brandSearchEvent.observe(viewLifecycleOwner) {
            // Hands the search params to the shared brandVM rather than launching a screen here.
            brandVM.searchParams.value = it
        }

        //遷移
        homeVM.webUrlEvent.observe(viewLifecycleOwner) {
            // Goes through openWebUri, while externalUrlEvent below goes through openUri.
            IntentHelper.openWebUri(requireContext(), Uri.parse(it))
        }

        //外部遷移
        homeVM.externalUrlEvent.observe(viewLifecycleOwner) {
            IntentHelper.openUri(requireContext(), Uri.parse(it))
        }

        //商品
        homeVM.productEvent.observe(viewLifecycleOwner) {
            val event = DetailEvent.DetailItemSelected(detailItem = it)
            val intent = ProductDetailActivity.createIntent(context = requireContext(), data = event)
            // Request code 3. onActivityResult treats codes 1 to 4 alike, so only the result code
            // decides what happens on return.
            startActivityForResult(
                intent,
                3
            )
        }

        //コーディネート
        homeVM.coordinateEvent.observe(viewLifecycleOwner) {
            // The coordinate id is sent as the resource id, and the result comes back under
            // request code 1.
            val event = DetailEvent.DisplaySelected(resourceId = it.id, type = TimelineDetailActivity.TimelineDetailType.COORDINATE)
            val intent = TimelineDetailActivity.createDataIntent(context = requireContext(), detailEvent = event)
            startActivityForResult(
                intent,
                1
            )
        }

        //スタッフ
        homeVM.staffEvent.observe(viewLifecycleOwner) {
            // Sends staffId with the STAFF type under request code 1.
            val event = DetailEvent.DisplaySelected(resourceId = it.staffId, type = TimelineDetailActivity.TimelineDetailType.STAFF)
            val intent = TimelineDetailActivity.createDataIntent(context = requireContext(), detailEvent = event)
            startActivityForResult(
                intent,
                1
            )
        }

        //ブログ
        homeVM.blogEvent.observe(viewLifecycleOwner) {
            // Blog detail comes back under request code 2.
            val event = DetailEvent.DisplaySelected(resourceId = it.id, type = TimelineDetailActivity.TimelineDetailType.BLOG)
            val intent = TimelineDetailActivity.createDataIntent(context = requireContext(), detailEvent = event)
            startActivityForResult(
                intent,
                2
            )
        }

        //スタッフブログ
        homeVM.staffBlogEvent.observe(viewLifecycleOwner) {
            // Opens the same STAFF detail as staffEvent, keyed by staffId, but under request code
            // 2.
            val event = DetailEvent.DisplaySelected(resourceId = it.staffId, type = TimelineDetailActivity.TimelineDetailType.STAFF)
            val intent = TimelineDetailActivity.createDataIntent(context = requireContext(), detailEvent = event)
            startActivityForResult(
                intent,
                2
            )
        }

        //コーディネート
        homeVM.coordinateSearchEvent.observe(viewLifecycleOwner) {
            // Opens the coordinate result list from HOME; the result comes back under request code
            // 1.
            val intent = HomeCoordinateResultActivity.newIntent(
                context = requireContext(),
                param = it,
                fromType = ProductListMode.HOME
            )
            startActivityForResult(
                intent,
                1
            )
        }

        //ブログ
        homeVM.blogSearchEvent.observe(viewLifecycleOwner) {
            // Opens the blog result list from HOME; the result comes back under request code 2.
            val intent = HomeBlogResultActivity.newIntent(
                context = requireContext(),
                param = it,
                fromType = NavigationTarget.HOME
            )
            startActivityForResult(
                intent,
                2
            )
        }

        //バナー
        homeVM.bannerEvent.observe(viewLifecycleOwner) { value ->
            bannerAdapter.submitList(value?.bannerInfo)
            // Any non-null value jumps the pager back to the first page with a smooth scroll.
            value?.also { binding.section2.pager.setCurrentItem(0, true) }
            mediumBannerAdapter.submitList(value?.mediumBannerInfo)
            // This flags the last news item in place before submitting. With 4 items, lastIndex is
            // 3 and item 3 gets isLast = true. A null or empty list gives -1 and nothing is
            // flagged. The flag is only ever set, never cleared.
            val lastIndex = (value?.newsInfo?.size ?: 0) - 1
            if (lastIndex >= 0) {
                value?.newsInfo?.get(lastIndex)?.isLast = true
            }
            newsAdapter.submitList(value?.newsInfo)
        }

        // Opens the URL the same way webUrlEvent does.
        homeVM.linkUrlEvent.observe(viewLifecycleOwner) {
            IntentHelper.openWebUri(requireContext(), Uri.parse(it))
        }

        //カテゴリ
        homeVM.categoryEvent.observe(viewLifecycleOwner) { value ->
            value?.also { data ->
                val items = data.categoryInfo
                // On API 30 and later the width is the current window's bounds; earlier versions
                // read widthPixels from the default display. Both values are in pixels.
                val windowWidth: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    this.requireActivity().windowManager.currentWindowMetrics.bounds.width()
                else {
                    val displayMetrics = DisplayMetrics()
                    this.requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                    displayMetrics.widthPixels
                }
                // The view model receives the width and a 12dp margin as whole pixels, with the
                // fraction truncated by toInt.
                homeVM.setScreenWidth(windowWidth)
                homeVM.setMarginPx(resources.getDimension(R.dimen.general_margin_12).toInt())

                // The height starts at the default and becomes the large height if any category
                // name is longer than 14 characters. A 15-character name switches it, a
                // 14-character one does not. Null or empty names are skipped, and once switched
                // the height stays large for the rest of the loop.
                var categoryTxtHeight =
                    resources.getDimension(R.dimen.category_text_default_height).toInt()
                items?.forEach {
                    if (!it?.name.isNullOrEmpty()) it?.name?.length?.also {
                        if (it > 14) {
                            categoryTxtHeight =
                                resources.getDimension(R.dimen.category_text_large_height).toInt()
                        }
                    }
                }

                // A new adapter is built on each event so that the height computed above applies.
                categoryAdapter = GridItemAdapter(homeVM, categoryTxtHeight)

                binding.section3.recyclerView.apply {
                    setupDefaults()

                    // Span count comes from the item count. Null or 0 gives 0, which detaches
                    // adapter and layout manager. 1 or 2 items use that many spans. Three or more
                    // use 2 spans when data.spIconDisplayType is 1 and 3 otherwise. With three or more
                    // items, a null spIconDisplayType throws. Spans run as rows here because the grid
                    // scrolls horizontally.
                    val columnCount = when (items?.size) {
                        null, 0 -> 0
                        1 -> 1
                        2 -> 2
                        else -> if (data.spIconDisplayType!! == 1) {
                            2
                        } else {
                            3
                        }
                    }
                    if (columnCount > 0) {
                        adapter = categoryAdapter
                        layoutManager =
                            GridLayoutManager(
                                context,
                                columnCount,
                                RecyclerView.HORIZONTAL,
                                false
                            )
                    } else {
                        adapter = null
                        layoutManager = null
                    }
                }

                // The list is submitted even when the span count is 0; the adapter is then
                // detached, so nothing shows.
                categoryAdapter.submitList(data.categoryInfo)
            }
        }

        //一部検索
        homeVM.searchProductEvent.observe(viewLifecycleOwner) {
            // Launched without a request code, so returning from it triggers nothing in
            // onActivityResult.
            val intent = SearchProductResultActivity.createIntent(
                context = requireContext(),
                params = it,
                fromType = SearchScreen.HOME
            )
            startActivity(intent)
        }

        //ピックアップ
        homeVM.pickupEvent.observe(viewLifecycleOwner) {
            pickupAdapter.submitList(it)
        }

        //おすすめブランド詳細
        homeVM.recommendBrandEvent.observe(viewLifecycleOwner) {
            // Launched without a request code; only onResume's tracking runs on return.
            val intent = HomeRecommendResultActivity.createIntent(
                context = requireContext(),
                brand = it,
                fromType = ListKind.HOME
            )
            startActivity(intent)
        }

        //商品履歴
        homeVM.productHistoryEvent.observe(viewLifecycleOwner) {
            // Builds the intent with HOME as the source and starts it without a request code.
            HomeProductHistoryActivity.newIntent(
                context = requireContext(),
                brand = it,
                fromType = SolmeBex.HOME,
            ).apply {
                startActivity(this)
            }
        }

        //オススメコーディネート
        homeVM.recommendCoordinateAllEvent.observe(viewLifecycleOwner) {
            // Without a current code nothing is launched; the code is passed as the cookie.
            val id = homeVM.currentCode ?: return@observe
            val intent = HomeRecommendCoordinateAllActivity.createIntent(
                context = requireContext(),
                cookie = id,
                categories = it,
                fromType = EntryPoint.HOME,
            )
            startActivityForResult(intent, 1)
        }

        //オススメブログ
        homeVM.recommendBlogAllEvent.observe(viewLifecycleOwner) {
            // Also needs currentCode, and comes back under request code 4.
            val id = homeVM.currentCode ?: return@observe
            val intent = HomeRecommendBlogAllActivity.newIntent(
                context = requireContext(),
                cookie = id,
                list = it,
                fromType = ScreenOrigin.HOME,
                )
            startActivityForResult(intent, 4)
        }

        homeVM.historyErrorEvent.observe(viewLifecycleOwner) {
            // Replaces the empty-state text in section1 with the history error message.
            binding.section1.emptyText.setText(R.string.home_history_items_error)
        }

        homeVM.showProgressEvent.observe(viewLifecycleOwner) {
            // Shown here and dismissed only by hideProgressEvent, so the view model is expected to
            // send both.
            showProgressDialog()
        }

        homeVM.hideProgressEvent.observe(viewLifecycleOwner) {
            dismissProgressDialog()
        }

        homeVM.networkErrorEvent.observe(viewLifecycleOwner) {
            // A toast is the only network-error feedback this fragment gives.
            showToastRes(R.string.error_network)
        }

        homeVM.headlineBannerEvent.observe(viewLifecycleOwner) {
            if (it?.headlineBanner?.visible == true) {
                binding.webView.visibility =  View.VISIBLE
                // The URL is a string resource used as a prefix followed by htmlUrl.
                binding.webView.loadUrl(getString(R.string.pal_banner_include_setting) + it.headlineBanner?.htmlUrl)
            } else {
                binding.webView.visibility =  View.GONE
            }
            // thirdWebView is made visible here and in bannerPairEvent, but it is never hidden in
            // this fragment.
            if (it?.personalNavi?.visible == true) {
                binding.thirdWebView.visibility =  View.VISIBLE
                binding.thirdWebView.loadUrl(getString(R.string.pal_banner_include_setting) + it.personalNavi?.htmlUrl)
            }
        }

        homeVM.brandBannerEvent.observe(viewLifecycleOwner) {
            // Shows or hides only the second web view, driven by the brand's headline banner.
            if (it?.headlineBanner?.visible == true) {
                binding.secondWebView.visibility =  View.VISIBLE
                binding.secondWebView.loadUrl(getString(R.string.pal_banner_include_setting) + it.headlineBanner?.htmlUrl)
            } else {
                binding.secondWebView.visibility =  View.GONE
            }
        }

        homeVM.bannerPairEvent.observe(viewLifecycleOwner) {
            val headlineData = it.first
            val brandsHeadlineData = it.second

            if (headlineData?.personalNavi?.visible == true) {
                binding.thirdWebView.visibility =  View.VISIBLE
                binding.thirdWebView.loadUrl(getString(R.string.pal_banner_include_setting) + headlineData.personalNavi?.htmlUrl)
            }

            // This is true unless the brand data explicitly says false. Missing brand data or a
            // null flag still allow the common banner; only an explicit false hides it.
            val showCommonHeadDisplayBanner = brandsHeadlineData?.headlineBanner?.commonHeadlineBannerVisible != false

            // The common banner needs both its own visible flag and the brand not opting out;
            // otherwise webView is hidden.
            if (headlineData?.headlineBanner?.visible == true && showCommonHeadDisplayBanner) {
                binding.webView.visibility =  View.VISIBLE
                binding.webView.loadUrl(getString(R.string.pal_banner_include_setting) + headlineData.headlineBanner?.htmlUrl)
            } else {
                binding.webView.visibility =  View.GONE
            }
            // The brand's own banner is independent of the opt-out above.
            if (brandsHeadlineData?.headlineBanner?.visible == true) {
                binding.secondWebView.visibility =  View.VISIBLE
                binding.secondWebView.loadUrl(getString(R.string.pal_banner_include_setting) + brandsHeadlineData.headlineBanner?.htmlUrl)
            } else {
                binding.secondWebView.visibility =  View.GONE
            }
        }

        homeVM.toggleFollowEvent.observe(viewLifecycleOwner) {
            // Flips the current checked state locally rather than reading it from the view model.
            binding.toggle.isChecked = !binding.toggle.isChecked
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All four request codes share one path, so the result code alone picks the action.
        if (
            requestCode == 1
            || requestCode == 2
            || requestCode == 3
            || requestCode == 4
        ) {
            // Only the custom result codes 1 and 2 act here; Activity.RESULT_OK (-1) and
            // RESULT_CANCELED (0) fall through with no effect.
            when (resultCode) {
                1 -> {
                    // On API 33 and later the typed getSerializableExtra is used; older versions
                    // use the untyped, deprecated call.
                    val keys = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        data?.getSerializableExtra(
                            "_extra_result_pin_items",
                            HashMap::class.java,
                        )
                    else
                        @Suppress("DEPRECATION") data?.getSerializableExtra("_extra_result_pin_items")
                    // A null value also passes this check, and the also below then skips it, so
                    // only a non-null map is applied.
                    if (keys is HashMap<*, *>?) {
                        keys?.also {
                            // The same map is passed to all four filters, staff, coordinate,
                            // article and blog.
                            homeVM.applyStaffFilter(favoriteStaffKeys = keys)
                            homeVM.applyCoordinateFilter(favoriteCoordinateKeys = keys)
                            homeVM.applyArticleFilter(favoriteArticleKeys = keys)
                            homeVM.applyBlogFilter(favoriteBlogKeys = keys)
                        }
                    }
                }
                2 -> {
                    // Result code 2 only asks the timeline view model to refresh; applying that
                    // refresh is left to observers of its events.
                    timelineVM.triggerRefresh()
                }
            }
        }
    }

    /**
     * This is the first access to homeVM through the binding. The activity is attached at this
     * point, so the lazy owner lookup succeeds.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding.run {
            homeViewModel = homeVM
            // Setting the view lifecycle owner lets the layout's LiveData bindings update, and
            // stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

}
