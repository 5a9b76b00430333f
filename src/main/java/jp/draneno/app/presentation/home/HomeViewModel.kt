/*
 * Holds the home feed state for one screen type and loads it through the repositories. loadData
 * starts the banner, followed-brand, pickup-banner, category, pickup, history and ranking requests
 * side by side. Each request writes its result into a LiveData and raises its own section flag
 * while it runs. A second chain starts from the cookie delivered to actionCallback and after each
 * ranking success: recommended coordinates, then blogs, then a re-send of the selected brand.
 * selectedBrand scopes every request and click through selectedBrandData. Click handlers answer
 * with single-shot events for the screen to act on, and all subscriptions live in
 * activityRepository until onCleared disposes them.
 */
package jp.draneno.app.presentation.home

import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.pal.shopapp.R
import app.account.RecommendedItem
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import android.net.Uri
import android.view.View
import app.binding.adapter.UriCallback
import jp.draneno.app.presentation.common.widget.ScreenState
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.account.AnalyticsTracker
import app.callback.Callback
import app.account.ContentRepository
import app.account.FollowRepository
import app.account.ItemRepository
import app.banner.BannerIncludeSettingJS
import app.binding.adapter.ActionCallback
import app.banner.BrandBannerIncludeSettingJS
import app.cart.ItemLink
import app.data.GoogleAnalytics
import app.extension.observeOnMainObservable
import app.extension.withWidgetState
import app.feed.ScreenType
import app.filter.ProductGroup
import app.filter.SortOrder
import app.launch.SingleLiveEvent
import app.model.Banner
import app.model.BannerInfo
import app.model.BlogData
import app.model.CoordinateData
import app.model.MediumBannerInfo
import app.model.NewsInfo
import app.model.PickupAreaInfo
import app.model.ResponseEnvelope
import app.model.StaffData
import app.model.cart.Item
import app.params.BannerParams
import app.params.CategoryParams
import app.params.PickupParams
import app.params.ProductSearchParams
import app.params.SearchAllBlogParams
import app.params.SearchAllCoordinateParams
import brand.DisplayBrand
import jp.draneno.app.data.api.response.c21.category.Category
import jp.draneno.app.data.api.response.c21.category.CategoryInfo
import com.google.gson.Gson
import jp.draneno.app.UserPreference
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.internal.Ref

/**
 * State of the home feed (HOME tab, and the same sections on a brand page when built for
 * ScreenType.BRAND): banners, pickup contents, categories, news, ranking, recommended items,
 * coordinates and blogs of the selected brand. Each section has its own loading flag; [loading] is
 * true while any of them is.
 */
class HomeViewModel(
    val recommendRepository: ItemRepository,
    val trackingRepository: AnalyticsTracker,
    val googleAnalytics: GoogleAnalytics,
    private val contentRepository: ContentRepository,
    private val followRepository: FollowRepository,
    val application: Context,
    val searchType: ScreenType,
) : ViewModel(), LifecycleObserver {

    /**
     * Every subscription made here is added to this container. Clearing it in onCleared disposes
     * requests that are still running, so their answers no longer reach the LiveData.
     */
    val activityRepository = CompositeDisposable()

    // section loading flags
    val brandLoading = MutableLiveData(false)
    /**
     * Each flag is raised in doOnSubscribe and lowered in doFinally of one request: brandLoading
     * for the banners, staffLoading for the pickup banner, searchLoading for categories and
     * articleLoading for pickup, plus the ranking, coordinate and blog requests. The history and
     * recommended-item requests set no flag.
     */
    val coordinateLoading = MutableLiveData(false)
    val searchLoading = MutableLiveData(false)
    val articleLoading = MutableLiveData(false)
    val staffLoading = MutableLiveData(false)
    val rankingLoading = MutableLiveData(false)
    val blogLoading = MutableLiveData(false)

    /**
     * The mediator starts at false before any source reports. Each flag change is handed to a
     * fresh observer object built with the mediator and this view model.
     */
    val loading = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(brandLoading) { LoadingStateObserverSecond(this, this@HomeViewModel)(it) }
        addSource(blogLoading) { LoadingStateObserver(this, this@HomeViewModel)(it) }
        addSource(coordinateLoading) { ContentEmptyStateObserver(this, this@HomeViewModel)(it) }
        addSource(searchLoading) { SearchLoadingObserver(this, this@HomeViewModel)(it) }
        addSource(articleLoading) { ArticleLoadingObserver(this, this@HomeViewModel)(it) }
        addSource(staffLoading) { StaffLoadingObserver(this, this@HomeViewModel)(it) }
        addSource(rankingLoading) { RankingLoadingObserver(this, this@HomeViewModel)(it) }
    }

    // brand selection
    val selectedBrand = MutableLiveData<DisplayBrand>(DisplayBrand.getAllBrand())
    /**
     * Both flags are reset to false when a brand is picked in onFollowBrandClick.
     */
    val followRequested = MutableLiveData(false)
    val brandSelecting = MutableLiveData(false)
    val followBrandEvent = SingleLiveEvent<DisplayBrand>()
    /**
     * Fires only after a follow or unfollow request succeeded. selectedBrand itself is not changed
     * by that request.
     */
    val toggleFollowEvent = SingleLiveEvent<Unit>()

    /** True when the selected brand is a single brand the user follows. */
    val isFollowing: Boolean
        get() = selectedBrand.value?.brand?.firstOrNull()?.following == true

    // product type filter
    val sortTypeLiveData = MutableLiveData(ProductGroup.UNSPECIFIED)
    /**
     * Fired after sortTypeLiveData has been set, so observers read the new product group.
     */
    val sortOrderEvent = SingleLiveEvent<Unit>()

    // sections
    val bannerEvent = MutableLiveData<Banner?>()
    val categoryEvent = MutableLiveData<Category?>()
    val pickupEvent = MutableLiveData<List<PickupAreaInfo>>()
    val headlineBannerEvent = MutableLiveData<BannerIncludeSettingJS?>()
    val brandBannerEvent = MutableLiveData<BrandBannerIncludeSettingJS?>()
    /**
     * Only one of headlineBannerEvent and bannerPairEvent is written per pickup-banner load. The
     * choice depends on whether a brand is selected.
     */
    val bannerPairEvent = MutableLiveData<Pair<BannerIncludeSettingJS?, BrandBannerIncludeSettingJS?>>()
    /**
     * The lists start empty, so the has* maps below can give false before any answer arrives.
     */
    val rankingItems = MutableLiveData<List<Item>>(emptyList())
    val checkedItems = MutableLiveData<List<Item>>(emptyList())
    val coordinateItems = MutableLiveData<List<CoordinateData>>(emptyList())
    val blogItems = MutableLiveData<List<BlogData>>(emptyList())

    /** Whether each section has rows; the section's "view all" link shows only then. */
    val hasCheckedItems: LiveData<Boolean> = Transformations.map(checkedItems) { it.isNotEmpty() }
    val hasCoordinateItems: LiveData<Boolean> = Transformations.map(coordinateItems) { it.isNotEmpty() }
    val hasBlogItems: LiveData<Boolean> = Transformations.map(blogItems) { it.isNotEmpty() }

    /** True after the checked items failed to load; the history section shows its message instead. */
    var isMessageShown = false
        /**
         * Set true by a failed history request and back to false by a successful one. It is
         * untouched when there is no stored history.
         */
        private set

    /**
     * A new listener wrapping this view model is created each time a row is bound.
     */
    val checkedItemBinding: ItemBinding<Item> = ItemBinding.of { itemBinding, _, _ ->
        itemBinding.set(27, R.layout.item_c21product)
            .bindExtra(29, CheckedItemListener(this))
    }
    /**
     * The extra is position + 1, so the ranking shown is 1-based: row 0 gets 1.
     */
    val rankingItemBinding: ItemBinding<Item> = ItemBinding.of { itemBinding, position, _ ->
        itemBinding.set(27, R.layout.item_c21product_detail_ranking)
            .bindExtra(40, position + 1)
            .bindExtra(29, RankingItemListener(this))
    }
    val coordinateItemBinding: ItemBinding<CoordinateData> = ItemBinding.of { itemBinding, _, _ ->
        itemBinding.set(27, R.layout.item_home_coordinate)
            .bindExtra(29, RecommendedCodeListener(this))
            .bindExtra(30, Callback<CoordinateData> { onCoordinateStaffClick(it) })
            .bindExtra(31, Callback<CoordinateData> { onCoordinateFavoriteToggle(it) })
    }
    val blogItemBinding: ItemBinding<BlogData> = ItemBinding.of { itemBinding, _, _ ->
        itemBinding.set(27, R.layout.item_home_blog)
            .bindExtra(29, RecommendedBlogListener(this))
            .bindExtra(30, Callback<BlogData> { onBlogStaffClick(it) })
            .bindExtra(31, Callback<BlogData> { onBlogFavoriteToggle(it) })
    }

    /** Items Silver Egg recommends for this device, with the request id their clicks report. */
    val recommendedItems = ObservableArrayList<RecommendedItem>()
    val recommendedExpanded = ObservableBoolean(false)
    val recommendedBinding: ItemBinding<RecommendedItem> = ItemBinding.of { itemBinding, _, _ ->
        itemBinding.set(41, R.layout.item_c21product_recommend)
            .bindExtra(29, RecommendedItemListener(this))
    }

    /** Info view of the feed: loading while the banners load, a retry after a failed load. */
    val screenState = ObservableField<ScreenState>(ScreenState.Empty())

    /** The category grid and the pickup area are shown only while their last answer has entries. */
    val categoryVisibility: LiveData<Int> = Transformations.map(categoryEvent) {
        // A null Category, or one with a null or empty categoryInfo, hides the grid.
        if (it?.categoryInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
    val pickupVisibility: LiveData<Int> = Transformations.map(pickupEvent) {
        // A null or empty pickup list hides the area. A list filtered in loadPickup down to
        // nothing also hides it.
        if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Brand switcher: the follow entry, each followed brand and the add entry. */
    val brandItems = ObservableArrayList<DisplayBrand>()
    /**
     * The selected flag compares the row with selectedBrand at bind time. The add entry opens the
     * brand list, and any other entry becomes the selection.
     */
    val brandItemBinding: ItemBinding<DisplayBrand> = ItemBinding.of { itemBinding, _, item ->
        itemBinding.set(27, R.layout.item_brand_condition)
            .bindExtra(42, item == selectedBrand.value)
            .bindExtra(9, Callback<DisplayBrand> { if (it.isAddBrand) onBrandListClick() else onFollowBrandClick(it) })
    }

    /** A link tapped in a banner page, reported under the campaign and content it was tagged with. */
    val uriCallback: UriCallback = object : UriCallback {
        override fun onUriReceived(uri: Uri) {
            // A missing query parameter becomes an empty string, and the whole link is reported as
            // the content id.
            trackContent(uri.getQueryParameter("utm_campaign") ?: "", uri.getQueryParameter("utm_content") ?: "", uri.toString())
        }
    }

    /** Silver Egg cookie of this device; recommendation calls and their click reports need it. */
    var currentCode: String? = null
        /**
         * Written only by actionCallback. While it is null, reloadStaffItems and reloadBrandItems
         * go straight to applyBrandFollow.
         */
        private set

    /** Request ids of the recommended coordinates and blogs, sent back with their clicks. */
    var coordinationCode: String? = null
        /**
         * Taken from the second value of the coordinate answer pair. articleCode is likewise taken
         * from the blog answer.
         */
        private set
    var articleCode: String? = null
        private set

    // navigation
    val refreshEvent = SingleLiveEvent<Unit>()
    /**
     * Set to 0 whenever a brand is picked, so the feed returns to its top.
     */
    val scrollPositionEvent = SingleLiveEvent<Int>()
    val brandListEvent = SingleLiveEvent<Unit>()
    val brandSearchEvent = SingleLiveEvent<ProductSearchParams>()
    val searchProductEvent = SingleLiveEvent<ProductSearchParams>()
    val coordinateSearchEvent = SingleLiveEvent<SearchAllCoordinateParams>()
    val blogSearchEvent = SingleLiveEvent<SearchAllBlogParams>()
    val webUrlEvent = SingleLiveEvent<String>()
    val externalUrlEvent = SingleLiveEvent<String>()
    val linkUrlEvent = SingleLiveEvent<String>()
    val productEvent = SingleLiveEvent<ItemLink>()
    val coordinateEvent = SingleLiveEvent<CoordinateData>()
    val staffEvent = SingleLiveEvent<StaffData>()
    val blogEvent = SingleLiveEvent<BlogData>()
    val staffBlogEvent = SingleLiveEvent<StaffData>()
    val recommendBrandEvent = SingleLiveEvent<DisplayBrand>()
    val productHistoryEvent = SingleLiveEvent<DisplayBrand>()
    val recommendCoordinateAllEvent = SingleLiveEvent<ArrayList<String>?>()
    val recommendBlogAllEvent = SingleLiveEvent<ArrayList<String>?>()
    val historyErrorEvent = SingleLiveEvent<Unit>()
    val showProgressEvent = SingleLiveEvent<Unit>()
    val hideProgressEvent = SingleLiveEvent<Unit>()
    val networkErrorEvent = SingleLiveEvent<Unit>()
    /** A coordinate's or blog's favourite state changed here: its id and whether it is now pinned. */
    val coordinatePinChanged = SingleLiveEvent<Pair<String, Boolean>>()
    val blogPinChanged = SingleLiveEvent<Pair<String, Boolean>>()

    // category grid geometry
    private var screenWidth: Int = 0
    private var marginPx: Int = 0

    /** The brand the click reports are filed under. */
    val pickupKeyword: DisplayBrand?
        get() = selectedBrand.value

    fun trackScreen() {
        // Passes the whole selection, including the all-brand entry, or null.
        trackingRepository.trackHomeBrand(selectedBrand.value)
    }

    /** GA select_content of the home (or brand page) screen: section, item group, item. */
    fun trackEvent(category: String, action: String?, label: String?) {
        // The HOME type uses a fixed screen name, and every other type uses its own label.
        val screenName = if (searchType == ScreenType.HOME) "ホーム_ホーム" else searchType.label
        // A null action or label is sent as an empty string.
        trackingRepository.sendSelectContent(screenName, category, action ?: "", label ?: "")
    }

    fun trackContent(contentType1: String, contentType2: String, contentId: String?) {
        // Unlike selectedBrandData, this passes the all-brand entry itself.
        trackingRepository.trackBrandContent(pickupKeyword, contentType1, contentType2, contentId)
    }

    fun setScreenWidth(width: Int) {
        screenWidth = width
    }

    fun getScreenWidth(): Int = screenWidth

    fun setMarginPx(px: Int) {
        marginPx = px
    }

    fun getHorizontalMargin(): Int = marginPx

    /**
     * The page in the hidden cookie WebView reports the Silver Egg cookie as JSON; once it is known
     * the recommendations are loaded.
     */
    val actionCallback: ActionCallback = object : ActionCallback {
        override fun onActionWithText(text: String) {
            // The text is parsed as a ResponseEnvelope. A null cookie skips the recommended items,
            // and reloadStaffItems then falls through to applyBrandFollow.
            currentCode = Gson().fromJson(text, ResponseEnvelope::class.java).cookie
            currentCode?.let { loadRecommendedItems(it) }
            // The recommended items and the coordinate chain start independently, and neither
            // waits for the other.
            reloadStaffItems()
        }

        override fun onAction() {}
    }

    /**
     * Returns the first brand of the selection. It is null when nothing is selected, when the
     * brand list is empty, or when the all-brand entry is selected. A null keeps requests from
     * being narrowed to a brand. Example: an entry holding [A, B] yields A.
     */
    private fun selectedBrandData() = selectedBrand.value?.brand?.firstOrNull()
        ?.takeUnless { selectedBrand.value == DisplayBrand.getAllBrand() }

    /**
     * An all-brand entry without brands gives an empty list.
     */
    private fun allBrands() = DisplayBrand.getAllBrand().brand ?: emptyList()

    // loads

    fun loadData() {
        // The requests run concurrently, so the call order is the order of subscribing, not of
        // answers. loadHistory may return without a request.
        loadBanner()
        loadFollowedBrands()
        loadPickupBanner()
        loadCategories()
        loadPickup()
        loadHistory()
        loadRanking()
    }

    fun onRefresh() {
        loadData()
    }

    private fun loadBanner() {
        // A null product type falls back to UNSPECIFIED, as it does in the other loads.
        val productType = sortTypeLiveData.value ?: ProductGroup.UNSPECIFIED
        // On failure the old banner is cleared. The retry button calls onRefresh, which reloads
        // every section, not only the banners.
        recommendRepository.fetchBannerItems(BannerParams(productType, selectedBrandData()))
            .observeOnMainObservable()
            .withWidgetState(screenState)
            .doOnSubscribe { brandLoading.value = true }
            .doFinally { brandLoading.value = false }
            .subscribeBy(
                onError = {
                    ErrorLogger(it)
                    bannerEvent.value = null
                    screenState.set(ScreenState.RetryError(R.string.error_network) { onRefresh() })
                },
                onSuccess = { bannerEvent.value = it },
            )
            .addTo(activityRepository)
    }

    /** Back on the screen, the switcher lists the brands followed elsewhere meanwhile. */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun loadFollowedBrands() {
        // Also called from loadData. A success replaces the whole switcher list, and a failure
        // leaves the previous one.
        followRepository.getFollowedBrands()
            .observeOnMainObservable()
            .subscribeBy(
                onError = ErrorLogger,
                onSuccess = {
                    brandItems.clear()
                    brandItems.addAll(DisplayBrand.buildFromBrands(it))
                },
            )
            .addTo(activityRepository)
    }

    /** Headline banner and personal navi; on a brand also the brand's own headline banner. */
    fun loadPickupBanner() {
        val brandId = selectedBrandData()?.id
        // Without a brand, or with the all-brand entry, only the general settings are asked for.
        // Both branches share staffLoading.
        if (brandId == null) {
            recommendRepository.fetchCurrentBannerSettings()
                .observeOnMainObservable()
                .doOnSubscribe { staffLoading.value = true }
                .doFinally { staffLoading.value = false }
                .subscribeBy(
                    onError = ErrorLoggerSecond,
                    onSuccess = { headlineBannerEvent.value = it },
                )
                .addTo(activityRepository)
        } else {
            recommendRepository.fetchBrandBannerPair(brandId)
                .observeOnMainObservable()
                .doOnSubscribe { staffLoading.value = true }
                .doFinally { staffLoading.value = false }
                .subscribeBy(
                    onError = ErrorLoggerSecond,
                    onSuccess = { bannerPairEvent.value = Pair(it.first, it.second) },
                )
                .addTo(activityRepository)
        }
    }

    private fun loadCategories() {
        // The category icons follow the selected product type (women, men, kids...).
        val productType = sortTypeLiveData.value ?: ProductGroup.UNSPECIFIED
        // The request carries both the selected brand and the all-brand list.
        recommendRepository.getBanners(CategoryParams(selectedBrandData(), allBrands(), productType))
            .observeOnMainObservable()
            .doOnSubscribe { searchLoading.value = true }
            .doFinally { searchLoading.value = false }
            .subscribeBy(
                onError = ErrorLoggingAction,
                onSuccess = { categoryEvent.value = it },
            )
            .addTo(activityRepository)
    }

    private fun loadPickup() {
        val productType = sortTypeLiveData.value ?: ProductGroup.UNSPECIFIED
        // Null entries are dropped: [a, null, b] becomes [a, b].
        recommendRepository.getBrandDetail(PickupParams(productType, selectedBrandData(), allBrands()))
            .observeOnMainObservable()
            .doOnSubscribe { articleLoading.value = true }
            .doFinally { articleLoading.value = false }
            .subscribeBy(
                onError = ErrorReportingAction,
                onSuccess = { pickup -> pickupEvent.value = pickup.pickupAreaInfos.filterNotNull() },
            )
            .addTo(activityRepository)
    }

    private fun loadRanking() {
        val productType = sortTypeLiveData.value ?: ProductGroup.UNSPECIFIED
        // With no brand selected, brands is null. onRankingViewAll builds the same parameters, so
        // its list matches this section.
        val params = ProductSearchParams(productType = productType, brands = selectedBrandData()?.let { listOf(it) })
        params.sortType = SortOrder.POPULAR
        // Each successful ranking also restarts the coordinate chain through reloadStaffItems.
        contentRepository.searchItems(params)
            .observeOnMainObservable()
            .doOnSubscribe { rankingLoading.value = true }
            .doFinally { rankingLoading.value = false }
            .subscribeBy(
                onError = CompletionErrorHandler(Ref.IntRef(), this),
                onSuccess = {
                    rankingItems.value = it.itemList.orEmpty()
                    reloadStaffItems()
                },
            )
            .addTo(activityRepository)
    }

    /** Products the user has viewed (checked items); only stored history is asked for. */
    private fun loadHistory() {
        // With no stored history, the section is emptied and no request is sent.
        if (UserPreference.watchProductHistory.isNullOrEmpty()) {
            checkedItems.value = emptyList()
            return
        }
        contentRepository.fetchSearchRecommendations()
            .observeOnMainObservable()
            .subscribeBy(
                onError = {
                    ErrorLogger(it)
                    isMessageShown = true
                    historyErrorEvent.call()
                },
                onSuccess = {
                    isMessageShown = false
                    checkedItems.value = it.itemList.orEmpty()
                },
            )
            .addTo(activityRepository)
    }

    // After the ranking: recommended coordinates, then recommended blogs, then the follow state of
    // the brand. Each step runs after the previous one, whether it succeeded or failed. Without
    // the Silver Egg cookie the recommendations are not asked for.

    /** Recommended items for this device, asked for once the Silver Egg cookie is known. */
    private fun loadRecommendedItems(cookie: String) {
        // cats holds the selected brand id, or is empty when no brand is selected.
        val cats = ArrayList(listOfNotNull(selectedBrandData()?.id))
        // A success replaces the whole list and expands the section. A failure leaves the previous
        // items.
        recommendRepository.fetchRecommendedGroups("YOUR_MERCHANT_ID", "ap111", "10", cats, cookie)
            .observeOnMainObservable()
            .subscribeBy(
                onError = ItemErrorLogger,
                onSuccess = {
                    recommendedItems.clear()
                    recommendedItems.addAll(it.items)
                    recommendedExpanded.set(true)
                },
            )
            .addTo(activityRepository)
    }

    /** Staff coordinates recommended for this device; failures go on to the blogs. */
    fun reloadStaffItems() {
        // Without the cookie the chain skips both recommendation requests and only re-sends the
        // brand.
        val cookie = currentCode ?: return applyBrandFollow()
        // A new counter is made for each call and handed to the error handler.
        val failures = Ref.IntRef()
        // A brand with id X asks for the category "staffstart_label_code_X"; with no brand the
        // category is "coordination".
        val cats = selectedBrandData()?.let { arrayListOf("staffstart_label_code_${it.id}") } ?: arrayListOf("coordination")
        // On success the request id is stored before the blogs are asked for, so the blogs load
        // only after the coordinates have answered.
        recommendRepository.fetchRecommendedCoordinates("YOUR_MERCHANT_ID", "ap112", "10", cats, cookie)
            .observeOnMainObservable()
            .doOnSubscribe { coordinateLoading.value = true }
            .doFinally { coordinateLoading.value = false }
            .subscribeBy(
                onError = FallbackErrorHandler(failures, this),
                onSuccess = {
                    coordinateItems.value = it.first
                    coordinationCode = it.second
                    reloadBrandItems()
                },
            )
            .addTo(activityRepository)
    }

    /** Staff blogs recommended for this device; failures go on to the follow state. */
    fun reloadBrandItems() {
        val cookie = currentCode ?: return applyBrandFollow()
        val failures = Ref.IntRef()
        // A brand with id X asks for the category "article_label_code_X"; with no brand the
        // category is "article".
        val cats = selectedBrandData()?.let { arrayListOf("article_label_code_${it.id}") } ?: arrayListOf("article")
        recommendRepository.fetchRecommendedBlogs("YOUR_MERCHANT_ID", "ap113", "10", cats, cookie)
            .observeOnMainObservable()
            .doOnSubscribe { blogLoading.value = true }
            .doFinally { blogLoading.value = false }
            .subscribeBy(
                onError = RetryErrorHandler(failures, this),
                onSuccess = {
                    blogItems.value = it.first
                    articleCode = it.second
                    applyBrandFollow()
                },
            )
            .addTo(activityRepository)
    }

    /** Re-sends the selected brand so the follow button shows its current state. */
    fun applyBrandFollow() {
        // Falls back to the all-brand entry when nothing is selected.
        followBrandEvent.value = selectedBrand.value ?: DisplayBrand.getAllBrand()
    }

    // brand

    /** Selecting a brand reloads every section for it; followRequested unlocks the header again. */
    fun onFollowBrandClick(brand: DisplayBrand) {
        // selectedBrand is set before refreshEvent, because every load reads it through
        // selectedBrandData.
        selectedBrand.value = brand
        followBrandEvent.value = brand
        followRequested.value = false
        brandSelecting.value = false
        scrollPositionEvent.value = 0
        refreshEvent.call()
    }

    fun onRecommendFollowClick() {
        // Does nothing for the all-brand entry or for a selection without brands.
        val brand = selectedBrandData() ?: return
        // isFollowing picks the direction from the first brand's following flag, and a null flag
        // counts as not following.
        val request = if (isFollowing) followRepository.unfollowBrand(brand) else followRepository.followBrand(brand)
        request.observeOnMainObservable()
            .doOnSubscribe { showProgressEvent.call() }
            .doFinally { hideProgressEvent.call() }
            .subscribeBy(
                onError = {
                    ErrorLogger(it)
                    networkErrorEvent.call()
                },
                onSuccess = { toggleFollowEvent.call() },
            )
            .addTo(activityRepository)
    }

    fun onProductGroupClick(productGroup: ProductGroup) {
        // Only stores the group and reports it; nothing is reloaded here.
        sortTypeLiveData.value = productGroup
        trackingRepository.trackHomeGender(productGroup)
        sortOrderEvent.call()
    }

    fun onBrandListClick() {
        brandListEvent.call()
    }

    // section clicks

    fun onBannerClick(context: Context, item: BannerInfo) {
        trackContent("バナー", "バナー", item.title)
        // The banner builds its tracking code from the whole selection, while the middle banner
        // passes only the brand id.
        webUrlEvent.value = googleAnalytics.getHomeCampaignUrl(item.linkUrl, item.buildTrackingCode(selectedBrand.value))
    }

    fun onSubBannerClick(context: Context, item: MediumBannerInfo) {
        trackContent("バナー", "ミドルバナー", item.title)
        webUrlEvent.value = googleAnalytics.getHomeCampaignUrl(item.linkUrl, selectedBrandData()?.id)
    }

    fun onNewsClick(context: Context, model: NewsInfo) {
        trackContent("ニュース", "ニュース", model.conTit)
        linkUrlEvent.value = googleAnalytics.getNewsUrl(model.linkUrl, selectedBrandData()?.id)
    }

    fun onCategoryClick(item: CategoryInfo) {
        trackContent("カテゴリ", "カテゴリ", item.name)
        webUrlEvent.value = googleAnalytics.getHomeUrl(item.url, selectedBrandData()?.id)
    }

    fun onItemKeywordClick(keyword: String?) {
        // The keyword is sent as the category id.
        searchProductEvent.value = ProductSearchParams(categoryId = keyword, brands = selectedBrandData()?.let { listOf(it) })
    }

    fun onArticleKeywordClick(keyword: String?) {
        // The gender is the code of the current product group, or null.
        coordinateSearchEvent.value = SearchAllCoordinateParams(
            coordinateGenre = null,
            gender = sortTypeLiveData.value?.code,
            labelCode = selectedBrandData()?.id,
            linkKeyword = keyword,
        )
    }

    fun onStaffKeywordClick(keyword: String?) {
        blogSearchEvent.value = SearchAllBlogParams(
            userGender = null,
            labelCode = selectedBrandData()?.id,
            linkKeyword = keyword,
        )
    }

    fun onCoordinateClick(item: CoordinateData) {
        coordinateEvent.value = item
    }

    fun onCoordinateStaffClick(item: CoordinateData) {
        // A coordinate without staff opens nothing.
        item.staff?.let { staffEvent.value = it }
    }

    fun onBlogClick(item: BlogData) {
        blogEvent.value = item
    }

    fun onBlogStaffClick(item: BlogData) {
        item.staff?.let { staffBlogEvent.value = it }
    }

    fun onRankingViewAll() {
        // These are the same parameters as loadRanking, so the full list matches the section.
        val params = ProductSearchParams(
            productType = sortTypeLiveData.value ?: ProductGroup.UNSPECIFIED,
            brands = selectedBrandData()?.let { listOf(it) },
        )
        params.sortType = SortOrder.POPULAR
        searchProductEvent.value = params
    }

    fun onRecommendItemsViewAll() {
        recommendBrandEvent.value = selectedBrand.value ?: DisplayBrand.getAllBrand()
    }

    fun onCheckedItemsClick() {
        productHistoryEvent.value = selectedBrand.value ?: DisplayBrand.getAllBrand()
    }

    fun onViewAllCodes() {
        // For the all-brand entry the list is empty.
        recommendCoordinateAllEvent.value = ArrayList(listOfNotNull(selectedBrandData()?.id))
    }

    fun onViewAllBlogs() {
        recommendBlogAllEvent.value = ArrayList(listOfNotNull(selectedBrandData()?.id))
    }

    /** Opens the product: the link carries the home or brand tracking parameters. */
    fun shareProduct(context: Context, item: Item) {
        val url = when (searchType) {
            // HOME uses the home item link, and every other screen type uses the brand item link.
            ScreenType.HOME -> googleAnalytics.getItemHomeUrl(item.getItemUrl(context), item.manEntrCd)
            else -> googleAnalytics.getBrandItemUrl(item.getItemUrl(context), item.manEntrCd)
        }
        productEvent.value = ItemLink.fromItem(item, context, url)
    }

    // favourites

    fun onCoordinateFavoriteToggle(coordinate: CoordinateData) {
        // A null following state counts as not following. A success reports the id and the
        // inverted old state: true leads to an unfollow and reports (id, false). The coordinate
        // object itself is not changed here.
        val request = if (coordinate.following == true) followRepository.unfollowCoordinate(coordinate)
        else followRepository.followCoordinate(coordinate)
        request.observeOnMainObservable()
            .subscribeBy(onError = {
                ErrorLogger(it)
                networkErrorEvent.call()
            }, onSuccess = { coordinatePinChanged.value = coordinate.id to (coordinate.following != true) })
            .addTo(activityRepository)
    }

    fun onBlogFavoriteToggle(blog: BlogData) {
        val request = if (blog.following == true) followRepository.unfollowBlog(blog) else followRepository.followBlog(blog)
        request.observeOnMainObservable()
            .subscribeBy(onError = {
                ErrorLogger(it)
                networkErrorEvent.call()
            }, onSuccess = { blogPinChanged.value = blog.id to (blog.following != true) })
            .addTo(activityRepository)
    }

    fun onBlogFavoriteClick(index: Int, blog: BlogData) {
        // The list is updated at once, without waiting for the request to answer. Only the row at
        // index is copied with the flipped state, and the others are kept as they are.
        onBlogFavoriteToggle(blog)
        blogItems.value = blogItems.value.orEmpty().mapIndexed { i, it ->
            if (i == index) it.copy(following = blog.following != true) else it
        }
    }

    /** Favourite states changed on another screen: id to new state. */
    fun buildCoordinateFilterList(states: Map<String, Boolean>): Map<String, Boolean> = states

    /**
     * Returns the given map unchanged, as buildCoordinateFilterList does.
     */
    fun buildStaffFilterList(states: Map<String, Boolean>): Map<String, Boolean> = states

    /**
     * The same id map is applied to both coordinates and blogs.
     */
    fun applyFilterList(states: Map<String, Boolean>) {
        applyCoordinateFilter(states)
        applyBlogFilter(states)
    }

    fun applyCoordinateFilter(favoriteCoordinateKeys: Map<*, *>) {
        // Rows are looked up by id. A missing key or a non-Boolean value keeps the row: {c1: true}
        // marks c1 as following and leaves the others alone.
        coordinateItems.value = coordinateItems.value.orEmpty().map { coordinate ->
            (favoriteCoordinateKeys[coordinate.id] as? Boolean)?.let { coordinate.copy(following = it) } ?: coordinate
        }
    }

    fun applyArticleFilter(favoriteArticleKeys: Map<*, *>) {
        // A null pickup list stays null. Only details that have a coordinate with a known state
        // are copied.
        pickupEvent.value = pickupEvent.value?.map { info ->
            info.copy(pickupAreaInfoDtl = info.pickupAreaInfoDtl.map { dtl ->
                val coordinate = dtl.coordinate
                val state = coordinate?.let { favoriteArticleKeys[it.id] as? Boolean }
                if (coordinate != null && state != null) dtl.copy(coordinate = coordinate.copy(following = state)) else dtl
            })
        }
    }

    fun applyBlogFilter(favoriteBlogKeys: Map<*, *>) {
        blogItems.value = blogItems.value.orEmpty().map { blog ->
            (favoriteBlogKeys[blog.id] as? Boolean)?.let { blog.copy(following = it) } ?: blog
        }
    }

    fun applyStaffFilter(favoriteStaffKeys: Map<*, *>) {
        // The staff of each coordinate is looked up by staffId and gets the new following state.
        // Coordinates without staff stay as they are.
        coordinateItems.value = coordinateItems.value.orEmpty().map { coordinate ->
            val staff = coordinate.staff
            val state = staff?.let { favoriteStaffKeys[it.staffId] as? Boolean }
            if (staff != null && state != null) coordinate.copy(staff = staff.copy(following = state)) else coordinate
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every running request, so no answer writes into this view model after it is
        // cleared.
        activityRepository.clear()
    }
}
