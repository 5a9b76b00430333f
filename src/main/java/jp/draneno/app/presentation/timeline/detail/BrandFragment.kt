/*
 * Shows a brand's detail page as one long scrolling screen with banners, a pickup list, news,
 * medium banners, a category grid and a headline web banner. Setup runs in lifecycle order:
 * onCreateView inflates the binding, onViewCreated wires the view models and most adapters, and
 * onActivityCreated then registers the LiveData observers. When a brand is selected, homeViewModel
 * is fed that brand and loads data, and its events fill the adapters or open other screens.
 * Screens opened for a result report favorite or pin changes back through onActivityResult, which
 * pushes them into the shared selection view models and the home filters.
 */
package jp.draneno.app.presentation.timeline.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.pal.shopapp.R
import app.databinding.BrandTimelineBinding
import brand.DisplayBrand
import app.feed.ScreenType
import jp.draneno.app.presentation.home.HomeBlogResultActivity
import jp.draneno.app.presentation.home.HomeCoordinateResultActivity
import jp.draneno.app.presentation.home.HomeProductHistoryActivity
import jp.draneno.app.presentation.home.HomeRecommendBlogAllActivity
import jp.draneno.app.presentation.home.HomeRecommendCoordinateAllActivity
import jp.draneno.app.presentation.home.HomeRecommendResultActivity
import jp.draneno.app.presentation.home.HomeViewModel
import jp.draneno.app.presentation.product.detail.ProductDetailActivity
import jp.draneno.app.presentation.search.SearchProductResultActivity
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.util.extension.recyclerView
import jp.draneno.app.util.extension.setPageOffset
import jp.draneno.app.util.extension.startAutoScroll
import app.search.GridItemSpacingDecoration
import app.auth.AuthViewModel
import app.filter.NavigationTarget
import app.filter.ProductListMode
import app.filter.SolmeBex
import app.filter.ScreenOrigin
import app.filter.EntryPoint
import app.filter.ListKind
import app.filter.SearchScreen
import app.blog.ui.CoordinateTagSelectionViewModel
import app.blog.ui.TagSelectionViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.home.adapter.GridItemAdapter
import app.home.adapter.HomeItemAdapter
import app.home.adapter.HomeSectionAdapter
import app.home.adapter.LinkItemAdapter
import app.home.adapter.StoreItemAdapter
import app.launch.IntentHelper
import app.extension.dismissProgressDialog
import app.extension.setupDefaults
import app.extension.showToastRes
import app.extension.showProgressDialog
import java.util.HashMap

/**
 * Has to be built through one of the two factory functions, because the brand id and QR flag are
 * read back from the arguments bundle by key.
 */
class BrandFragment : Fragment() {
    companion object {
        /**
         * Stores only the resource id, so the from-QR flag read at brandViewModel creation falls
         * back to false.
         */
        fun newInstance(id: String): BrandFragment = BrandFragment()
            .apply {
                arguments = bundleOf("_extra_resource_id" to id)
            }

        /**
         * Same as newInstance but also sets the from-QR flag, which brandViewModel receives as its
         * constructor parameter.
         */
        fun newInstanceFromQr(id: String): BrandFragment = BrandFragment()
            .apply {
                arguments = bundleOf(
                    "_extra_resource_id" to id,
                    "_extra_from_qr" to true
                )
            }
    }

    /**
     * Assigned in onCreateView; any access before that throws because it is lateinit.
     */
    private lateinit var binding: BrandTimelineBinding

    /**
     * The first four adapters are created in onViewCreated, before the observers that fill them
     * are registered; categoryAdapter is only created inside the categoryEvent observer, each time
     * that event fires.
     */
    private lateinit var bannerAdapter: StoreItemAdapter
    private lateinit var pickupAdapter: HomeSectionAdapter
    private lateinit var mediumBannerAdapter: LinkItemAdapter
    private lateinit var newsAdapter: HomeItemAdapter
    private lateinit var categoryAdapter: GridItemAdapter

    /**
     * Both selection view models are shared with the hosting activity, so selections made here are
     * seen by other fragments of the same activity and the reverse.
     */
    private val headlineViewModel by sharedViewModel<TagSelectionViewModel>()
    private val timelineViewModel by sharedViewModel<CoordinateTagSelectionViewModel>()
    private val brandViewModel by viewModel<BrandViewModel> {
        // If the fragment has no arguments, the safe call passes null instead of false as the
        // parameter.
        parametersOf(arguments?.getBoolean("_extra_from_qr", false))
    }
    /**
     * The home view model is reused here with the BRAND screen type, so its events are handled by
     * this brand screen.
     */
    private val homeViewModel by viewModel<HomeViewModel> { parametersOf(ScreenType.BRAND) }
    private val contentViewModel by sharedViewModel<AuthViewModel>()
    /**
     * Read once on first access; null when the bundle or the key is missing, and that null is
     * passed on to setBrandId.
     */
    private val resourceId by lazy { arguments?.getString("_extra_resource_id") }

    /**
     * Runs after onViewCreated, so every lateinit adapter used below except categoryAdapter
     * already exists; all observers are bound to the view lifecycle and stop when the view is
     * destroyed.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Any change to the shared headline selections is pushed into brandViewModel; titleText
        // and subtitleText below write to those same selections, so their changes come back here
        // as well.
        headlineViewModel.selections.observe(viewLifecycleOwner) {
            brandViewModel.updateFavorite(it)
        }

        brandViewModel.hideProgress.observe(viewLifecycleOwner) {
            this.dismissProgressDialog()
        }
        brandViewModel.showProgress.observe(viewLifecycleOwner) {
            this.showProgressDialog()
        }
        brandViewModel.errorNotify.observe(viewLifecycleOwner) {
            this.showToastRes(R.string.error_network)
        }
        brandViewModel.titleText.observe(viewLifecycleOwner) {
            headlineViewModel.selections.select(it)
        }
        brandViewModel.subtitleText.observe(viewLifecycleOwner) {
            headlineViewModel.selections.deselect(it)
        }
        // Sets the activity title, then gives homeViewModel a DisplayBrand whose name falls back
        // to an empty string, shows the content area, and only then loads and refreshes, so
        // loading sees the new brand.
        brandViewModel.brandSelected.observe(viewLifecycleOwner) {
            requireActivity().title = it.name
            homeViewModel.selectedBrand.value = DisplayBrand(it.name ?: "", listOf(it))
            binding.brandContents.visibility = View.VISIBLE
            homeViewModel.loadData()
            homeViewModel.onRefresh()
        }

        homeViewModel.brandSearchEvent.observe(viewLifecycleOwner) {
            contentViewModel.brandSearch.value = it
        }
        homeViewModel.webUrlEvent.observe(viewLifecycleOwner) {
            IntentHelper.openWebUri(requireContext(), it.toUri())
        }
        homeViewModel.externalUrlEvent.observe(viewLifecycleOwner) {
            IntentHelper.openUri(requireContext(), it.toUri())
        }
        // Request code 3 routes the result into the shared handling for codes 1 to 4 in
        // onActivityResult.
        homeViewModel.productEvent.observe(viewLifecycleOwner) {
            startActivityForResult(
                ProductDetailActivity.createIntent(
                    requireContext(),
                    DetailEvent.DetailItemSelected(it)
                ),
                3
            )
        }
        // Coordinate and staff detail screens use request code 1; blog and staff blog screens
        // below use code 2; all of these land in the same onActivityResult branch.
        homeViewModel.coordinateEvent.observe(viewLifecycleOwner) { value ->
            startActivityForResult(
                TimelineDetailActivity.createDataIntent(
                    requireContext(),
                    DetailEvent.DisplaySelected(
                        value.id,
                        TimelineDetailActivity.TimelineDetailType.COORDINATE
                    )
                ),
                1
            )
        }
        homeViewModel.staffEvent.observe(viewLifecycleOwner) { value ->
            startActivityForResult(
                TimelineDetailActivity.createDataIntent(
                    requireContext(),
                    DetailEvent.DisplaySelected(
                        value.staffId,
                        TimelineDetailActivity.TimelineDetailType.STAFF
                    )
                ),
                1
            )
        }
        homeViewModel.blogEvent.observe(viewLifecycleOwner) { value ->
            startActivityForResult(
                TimelineDetailActivity.createDataIntent(
                    requireContext(),
                    DetailEvent.DisplaySelected(
                        value.id,
                        TimelineDetailActivity.TimelineDetailType.BLOG
                    )
                ),
                2
            )
        }
        homeViewModel.staffBlogEvent.observe(viewLifecycleOwner) { value ->
            startActivityForResult(
                TimelineDetailActivity.createDataIntent(
                    requireContext(),
                    DetailEvent.DisplaySelected(
                        value.staffId,
                        TimelineDetailActivity.TimelineDetailType.STAFF
                    )
                ),
                2
            )
        }
        homeViewModel.coordinateSearchEvent.observe(viewLifecycleOwner) {
            startActivityForResult(
                HomeCoordinateResultActivity.newIntent(
                    requireContext(),
                    it,
                    ProductListMode.BRAND_DETAIL
                ),
                1
            )
        }
        homeViewModel.blogSearchEvent.observe(viewLifecycleOwner) {
            startActivityForResult(
                HomeBlogResultActivity.newIntent(
                    requireContext(),
                    it,
                    NavigationTarget.BRAND_DETAIL
                ),
                2
            )
        }
        // The pair holds an id first and a pinned flag second; true adds the id to the shared
        // timeline selection and false removes it. The blog observer below applies the same rule.
        homeViewModel.coordinatePinChanged.observe(viewLifecycleOwner) {
            if (it.second) {
                timelineViewModel.selections.select(it.first)
            } else {
                timelineViewModel.selections.deselect(it.first)
            }
        }
        homeViewModel.blogPinChanged.observe(viewLifecycleOwner) {
            if (it.second) {
                timelineViewModel.selections.select(it.first)
            } else {
                timelineViewModel.selections.deselect(it.first)
            }
        }

        // バナーリスト監視
        homeViewModel.bannerEvent.observe(viewLifecycleOwner) {
            // A null event clears both banner lists and the news list; the pager jumps back to the
            // first page only when a non-null event arrives.
            bannerAdapter.submitList(it?.bannerInfo)
            if (it != null) {
                binding.headlineBanner.pager.setCurrentItem(0, true)
            }
            mediumBannerAdapter.submitList(it?.mediumBannerInfo)
            // 最後のお知らせに印を付ける
            val newsSize = it?.newsInfo?.size
            // The last news item is flagged in place before the list is submitted, e.g. with 3
            // items, index 2 gets isLast = true; an empty or null list flags nothing.
            if (newsSize != null && newsSize > 0) {
                it?.newsInfo?.get(newsSize - 1)?.isLast = true
            }
            newsAdapter.submitList(it?.newsInfo)
        }
        homeViewModel.linkUrlEvent.observe(viewLifecycleOwner) {
            IntentHelper.openWebUri(requireContext(), it.toUri())
        }
        homeViewModel.categoryEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                // カテゴリ数に応じて行数を決定
                val spanCount = when (it.categoryInfo?.size) {
                    null, 0 -> 0
                    1 -> 1
                    2 -> 2
                    else -> if (it.spIconDisplayType!! != 1) 3 else 2
                }
                homeViewModel.setScreenWidth(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        requireActivity().windowManager.currentWindowMetrics.bounds.width()
                    } else {
                        val metrics = DisplayMetrics()
                        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
                        metrics.widthPixels
                    }
                )
                homeViewModel.setMarginPx(resources.getDimension(R.dimen.general_margin_12).toInt())
                // 長いカテゴリ名がある場合は文字領域を高くする
                var textHeight = resources.getDimension(R.dimen.category_text_default_height).toInt()
                it.categoryInfo?.forEach { category ->
                    if (!category?.name.isNullOrEmpty()) {
                        if (category?.name?.length!! > 14) {
                            textHeight = resources.getDimension(R.dimen.category_text_large_height).toInt()
                        }
                    }
                }
                // A new adapter replaces the previous one on each category event, built with the
                // text height chosen above.
                categoryAdapter = GridItemAdapter(homeViewModel, textHeight)
                binding.categoryGrid.recyclerView.also { list ->
                    list.setupDefaults()
                    // With zero spans the grid is detached from any adapter and layout manager, so
                    // nothing is drawn, though the list is still submitted to the new adapter.
                    if (spanCount > 0) {
                        list.adapter = categoryAdapter
                        list.layoutManager =
                            GridLayoutManager(list.context, spanCount, RecyclerView.HORIZONTAL, false)
                    } else {
                        list.adapter = null
                        list.layoutManager = null
                    }
                }
                categoryAdapter.submitList(it.categoryInfo)
            }
        }
        // Product search results, recommended brands and product history are opened without a
        // result code, so returning from them triggers no favorite or pin handling.
        homeViewModel.searchProductEvent.observe(viewLifecycleOwner) {
            startActivity(
                SearchProductResultActivity.createIntent(
                    requireContext(),
                    it,
                    SearchScreen.BRAND_DETAIL
                )
            )
        }

        homeViewModel.pickupEvent.observe(viewLifecycleOwner) {
            pickupAdapter.submitList(it)
        }

        homeViewModel.recommendBrandEvent.observe(viewLifecycleOwner) {
            startActivity(
                HomeRecommendResultActivity.createIntent(
                    requireContext(),
                    it,
                    ListKind.BRAND_DETAIL
                )
            )
        }
        homeViewModel.productHistoryEvent.observe(viewLifecycleOwner) {
            startActivity(
                HomeProductHistoryActivity.newIntent(
                    requireContext(),
                    it,
                    SolmeBex.BRAND_DETAIL
                )
            )
        }
        homeViewModel.recommendCoordinateAllEvent.observe(viewLifecycleOwner) { ids ->
            val brandId = homeViewModel.currentCode
            if (brandId != null) {
                startActivityForResult(
                    HomeRecommendCoordinateAllActivity.createIntent(
                        requireContext(),
                        brandId,
                        ids,
                        EntryPoint.BRAND_DETAIL
                    ),
                    1
                )
            }
        }
        homeViewModel.recommendBlogAllEvent.observe(viewLifecycleOwner) { ids ->
            val brandId = homeViewModel.currentCode
            if (brandId != null) {
                // Request code 4 goes to the same result branch as 1 to 3.
                startActivityForResult(
                    HomeRecommendBlogAllActivity.newIntent(
                        requireContext(),
                        brandId,
                        ids,
                        ScreenOrigin.BRAND_DETAIL
                    ),
                    4
                )
            }
        }
        homeViewModel.brandBannerEvent.observe(viewLifecycleOwner) {
            // The banner view is shown only when the brand's headline banner exists and is
            // visible. Its URL is the string resource followed by the banner's html URL.
            if (it?.headlineBanner?.visible == true) {
                binding.brandHeadlineBanner.isVisible = true
                binding.brandHeadlineBanner.loadUrl(
                    getString(R.string.pal_banner_include_setting) + it.headlineBanner?.htmlUrl
                )
            } else {
                binding.brandHeadlineBanner.isVisible = false
            }
        }
        homeViewModel.historyErrorEvent.observe(viewLifecycleOwner) {
            binding.historyItems.emptyText.setText(R.string.home_history_items_error)
        }
        // Both homeViewModel and brandViewModel show and hide the same progress dialog and show
        // the same network error toast, so either one can close a dialog opened by the other.
        homeViewModel.hideProgressEvent.observe(viewLifecycleOwner) {
            this.dismissProgressDialog()
        }
        homeViewModel.showProgressEvent.observe(viewLifecycleOwner) {
            this.showProgressDialog()
        }
        homeViewModel.networkErrorEvent.observe(viewLifecycleOwner) {
            this.showToastRes(R.string.error_network)
        }
    }


    /**
     * Each result is first passed on unchanged to the hosting activity, whatever its request code,
     * so the activity's own caller receives the latest child result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activity?.setResult(resultCode, data)

        when (requestCode) {
            // Only request codes 1 to 4 are handled further; any other code stops after the result
            // is forwarded.
            1, 2, 3, 4 -> {
                when (resultCode) {
                    // Result code 2 carries the favorite map; on API 33 and above the typed extra
                    // lookup is used, otherwise a cast. A missing or non-HashMap extra becomes
                    // null and is skipped, but the home data is refreshed in either case.
                    2 -> {
                        // お気に入り情報を反映
                        val resultFavorite = data?.let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra("_extra_result_follow_items", HashMap::class.java)
                            } else {
                                it.getSerializableExtra("_extra_result_follow_items") as? HashMap<*, *>
                            }
                        } as? HashMap<String, Boolean>
                        resultFavorite?.let {
                            brandViewModel.updateFavorite(it)
                        }
                        homeViewModel.onRefresh()
                    }
                    // Result code 1 carries the pin map, keyed by String with Boolean values. That one map
                    // updates the shared selection and all four filters.
                    1 -> {
                        // If the pin extra is missing or not a HashMap, nothing is applied and,
                        // unlike result code 2, no refresh is started.
                        val resultTags = data?.let {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra("_extra_result_pin_items", HashMap::class.java)
                            } else {
                                it.getSerializableExtra("_extra_result_pin_items") as? HashMap<*, *>
                            }
                        } as? HashMap<String, Boolean>
                        // ピンタグを反映
                        resultTags?.let {
                            timelineViewModel.selections.selectAll(it)
                            homeViewModel.applyStaffFilter(it)
                            homeViewModel.applyCoordinateFilter(it)
                            homeViewModel.applyArticleFilter(it)
                            homeViewModel.applyBlogFilter(it)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, as the fragment manager adds the returned
        // root view itself.
        binding = DataBindingUtil.inflate<BrandTimelineBinding>(
            inflater, R.layout.fragment_brand,
            container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding gets both view models and the view lifecycle owner so that LiveData bound in
        // the layout updates only while the view exists.
        binding.setBrandViewModel(brandViewModel)
        binding.setHomeViewModel(homeViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // The brand id is set before the view models are registered on the fragment's lifecycle,
        // not the view's.
        brandViewModel.setBrandId(resourceId)
        lifecycle.addObserver(brandViewModel)
        lifecycle.addObserver(homeViewModel)

        bannerAdapter = StoreItemAdapter(homeViewModel)
        binding.headlineBanner.pager.also {
            // Keeps up to 5 pages on each side of the current one alive, so banner pages are not
            // rebuilt while swiping.
            it.offscreenPageLimit = 5

            it.adapter = bannerAdapter
            // The safe call skips this step when the pager's inner RecyclerView cannot be reached.
            it.recyclerView?.isNestedScrollingEnabled = false
            it.setPageOffset(R.dimen.banner_offset, R.dimen.banner_page_margin)
            // Auto scrolling is given 3000 and the view lifecycle owner, which ties it to the
            // lifetime of this view.
            it.startAutoScroll(3000, viewLifecycleOwner)
        }
        // The empty tab callback leaves each tab without text or icon; attach keeps the tab count
        // and selection in step with the pager pages.
        TabLayoutMediator(
            binding.headlineBanner.tabs,
            binding.headlineBanner.pager
        ) { _, _ ->
        }.attach()

        // The pickup, news and medium banner lists share the same defaults and spacing decoration;
        // only the medium banner list scrolls horizontally.
        pickupAdapter = HomeSectionAdapter(homeViewModel)
        binding.pickupList.also {
            it.setupDefaults()
            it.adapter = pickupAdapter
            it.addItemDecoration(GridItemSpacingDecoration())
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
        }

        newsAdapter = HomeItemAdapter(homeViewModel)
        binding.newsList.recyclerView.also {
            it.setupDefaults()
            it.adapter = newsAdapter
            it.addItemDecoration(GridItemSpacingDecoration())
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
        }

        mediumBannerAdapter = LinkItemAdapter(homeViewModel)
        binding.mediumBanner.recyclerView.also {
            it.setupDefaults()
            it.adapter = mediumBannerAdapter
            it.addItemDecoration(GridItemSpacingDecoration())
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
        }

        binding.refreshLayout.apply {
            // Passing 0 as the end target puts the refresh spinner's resting position at the top
            // edge.
            setProgressViewEndTarget(false, 0)
            setOnRefreshListener {
                // Pulling to refresh rebuilds the whole activity rather than reloading data, and
                // the spinner is cleared at once.
                requireActivity().recreate()
                isRefreshing = false
            }
        }
    }
}
