package app.di2

import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin keys each definition by the class it returns, so each type appears only once per kind of
 * definition. Each line hands Koin a definition object of this package, which resolves the
 * constructor arguments with get() when the instance is first made; those types must be declared
 * in a module loaded into the same container (this one or AppModules). The order of lines carries
 * no dependency.
 */
object AppModule {
    val module = module {
        // Each viewModel definition is created through the Android ViewModel machinery of whichever
        // owner requests it, an activity, fragment or nav graph. Within one owner the instance
        // survives configuration changes. Different owners get different instances, so no state is
        // shared between screens through these definitions. The definition runs again only when an
        // owner has no stored instance of that class yet.
        viewModel(definition = ListViewModelDefinition)
        viewModel(definition = SearchViewModelDefinition)
        viewModel(definition = ScreenViewModelDefinition)
        viewModel(definition = TimelineDetailViewModelDefinition)
        viewModel(definition = ScreenLoggerDefinition)
        viewModel(definition = AuthViewModelDefinition)
        viewModel(definition = MemberInfoViewModelDefinition)
        viewModel(definition = PinViewModelDefinition)
        viewModel(definition = NewsEventsViewModelDefinition)
        viewModel(definition = ShopSearchViewModelDefinition)
        viewModel(definition = EmptyViewModelDefinition)
        viewModel(definition = ProductTriggerViewModelDefinition)
        viewModel(definition = PlaceholderModelFactory)
        viewModel(definition = CoordinateTagSelectionViewModelDefinition)
        viewModel(definition = TagSelectionViewModelDefinition)
        viewModel(definition = FirstTimeBrandFollowDefinition)
        viewModel(definition = RegisterViewModelDefinition)
        viewModel(definition = LinkViewModelDefinition)
        viewModel(definition = MemberViewModelDefinition)
        viewModel(definition = PreMemberViewModelDefinition)
        viewModel(definition = LoginViewModelDefinition)
        viewModel(definition = SettingsViewModelDefinition)
        viewModel(definition = FollowStaffViewModelDefinition)
        viewModel(definition = FollowBrandViewModelDefinition)
        viewModel(definition = FollowShopViewModelFactory)
        viewModel(definition = FollowContentsViewModelFactory)
        viewModel(definition = SignalViewModelDefinition)
        viewModel(definition = RecommendViewModelDefinition)
        viewModel(definition = ProductRecommendViewModelDefinition)
        viewModel(definition = RecommendProductViewModelDefinition)
        viewModel(definition = ProductPinViewModelDefinition)
        viewModel(definition = ProductPagerViewModelDefinition)
        viewModel(definition = TimelineCoordinatePagerViewModelDefinition)
        viewModel(definition = TimelineBlogPagerViewModelDefinition)
        viewModel(definition = TimelineCoordinateNewViewModelDefinition)
        viewModel(definition = TimelineCoordinatePopularDefinition)
        viewModel(definition = TimelineCoordinateRecommendDefinition)
        viewModel(definition = TimelineCoordinatePinDefinition)
        viewModel(definition = TimelineBlogNewViewModelDefinition)
        viewModel(definition = TimelineBlogPopularViewModelDefinition)
        viewModel(definition = TimelineBlogRecommendViewModelDefinition)
        viewModel(definition = TimelineBlogPinViewModelDefinition)
        viewModel(definition = TimelineTabViewModelDefinition)
        viewModel(definition = StaffViewModelDefinition)
        viewModel(definition = CoordinateViewModelDefinition)
        viewModel(definition = CoordinateImagesViewModelDefinition)
        viewModel(definition = SearchDeepLinkViewModelDefinition)
        viewModel(definition = ShopSearchTabViewModelDefinition)
        viewModel(definition = SearchShopViewModelFactory)
        viewModel(definition = SearchAroundShopViewModelFactory)
        viewModel(definition = SearchCoordinateViewModelFactory)
        viewModel(definition = SearchBlogViewModelFactory)
        viewModel(definition = SearchStaffViewModelFactory)
        viewModel(definition = SearchProductViewModelFactory)
        viewModel(definition = SearchConditionViewModelDefinition)
        viewModel(definition = SearchConditionPrefectureViewModelDefinition)
        viewModel(definition = SearchConditionBrandMultiViewModelDefinition)
        viewModel(definition = SearchConditionMainCategoryViewModelDefinition)
        viewModel(definition = SearchConditionSubCategoryDefinition)
        viewModel(definition = SearchConditionShopDefinition)
        viewModel(definition = SearchShopResultDefinition)
        viewModel(definition = ReadNewsDefinition)
        viewModel(definition = NewsViewModelDefinition)
        viewModel(definition = BrandNewsViewModelDefinition)
        viewModel(definition = ShopNewsViewModelDefinition)
        viewModel(definition = CompanyNewsViewModelDefinition)
        viewModel(definition = NewsDetailViewModelDefinition)
        viewModel(definition = NewsDetailBrandViewModelDefinition)
        viewModel(definition = NewsDetailShopViewModelDefinition)
        viewModel(definition = NewsDetailPalViewModelFactory)
        viewModel(definition = NewsDetailBrandBlogViewModelFactory)
        viewModel(definition = NewsDetailShopBlogViewModelFactory)
        viewModel(definition = SearchCoordinateResultViewModelFactory)
        viewModel(definition = SearchCoordinateWithStaffStartResultViewModelFactory)
        viewModel(definition = SearchBlogResultViewModelFactory)
        viewModel(definition = SearchBlogWithStaffStartResultViewModelFactory)
        viewModel(definition = SearchStaffResultViewModelFactory)
        viewModel(definition = StaffCoordinateViewModelFactory)
        viewModel(definition = StaffBlogViewModelDefinition)
        viewModel(definition = BrandViewModelDefinition)
        viewModel(definition = BlogViewModelDefinition)
        viewModel(definition = SearchResultCoordinateTagViewModelDefinition)
        viewModel(definition = SearchResultBlogTagDefinition)
        viewModel(definition = WebViewDefinition)
        viewModel(definition = ShopDefinition)
        viewModel(definition = ShopCoordinateDefinition)
        viewModel(definition = ShopBlogViewModelDefinition)
        viewModel(definition = WalkthroughViewModelDefinition)
        viewModel(definition = NotificationViewModelDefinition)
        viewModel(definition = ProductSearchFreeWordViewModelDefinition)
        viewModel(definition = SearchResultsViewModelDefinition)
        viewModel(definition = SearchSortViewModelDefinition)
        viewModel(definition = BannerPrimaryDetailViewModelDefinition)
        viewModel(definition = BannerSubDetailViewModelFactory)
        viewModel(definition = CouponListViewModelFactory)
        viewModel(definition = CouponDetailViewModelFactory)
        viewModel(definition = MessagePagerViewModelFactory)
        viewModel(definition = MessageFavoriteNotificationViewModelFactory)
        viewModel(definition = MessagePublicViewModelDefinition)
        viewModel(definition = MessagePrivateDefinition)
        viewModel(definition = EmailInputFragmentDefinition)
        viewModel(definition = MainViewModelDefinition)
        viewModel(definition = AutoFollowDefinition)
        viewModel(definition = HomeTabViewModelDefinition)
        viewModel(definition = HomeViewModelDefinition)
        viewModel(definition = HomeRecommendResultViewModelDefinition)
        viewModel(definition = CoordinateResultViewModelDefinition)
        viewModel(definition = BlogSearchViewModelDefinition)
        viewModel(definition = HomeProductHistoryViewModelDefinition)
        viewModel(definition = ProductViewModelFactory)
        viewModel(definition = ProductImagesViewModelFactory)
        viewModel(definition = ProductCartResultViewModelFactory)
        viewModel(definition = ProductDetailViewModelDefinition)
        viewModel(definition = CoordinateSearchViewModelDefinition)
        viewModel(definition = ProductUserReviewViewModelFactory)
        viewModel(definition = ProductStaffReviewViewModelFactory)
        viewModel(definition = SearchUserReviewViewModelFactory)
        viewModel(definition = SearchUserReviewConditionViewModelDefinition)
        viewModel(definition = HomeRecommendCoordinateAllViewModelDefinition)
        viewModel(definition = HomeRecommendBlogAllViewModelDefinition)
        viewModel(definition = MaintenanceViewModelDefinition)
        viewModel(definition = BrowsingHistoryViewModelDefinition)
        viewModel(definition = MainDeepLinkViewModelDefinition)
        // Each single is created lazily, on the first request for its type, and then reused for every
        // later request until the Koin container is stopped. Any state these objects hold is therefore
        // shared by every screen that resolves them. It outlives the view models above, which are
        // cleared with their owners.
        single(definition = ShopApiDefinition)
        single(definition = LeeepApiDefinition)
        single(definition = C21SearchServiceDefinition)
        single(definition = StaffStartApiDefinition)
        single(definition = SilverEggServiceDefinition)
        single(definition = C21ServiceDefinition)
        single(definition = MillServiceDefinition)
        // The client the API definitions above share (STAFF START and Leeep build their own).
        single { OkHttpClient() }
        // Unlike every other definition here, this one needs the Android context. androidContext()
        // only works when the Koin application was started with an Android context, and it is read
        // when the definition first runs, not at module load. Resolving FirebaseAnalytics before that
        // context is supplied fails at that moment. Once created, the same FirebaseAnalytics instance
        // is handed out for the life of the Koin container.
        single(definition = FirebaseAnalyticsDefinition)
        // Repositories are singles for the same reason as the API classes above: one instance is
        // created on first use and reused everywhere. Changing any of them to a viewModel or factory
        // definition would create separate instances per owner or per request.
        single(definition = NewsRepositoryDefinition)
        single(definition = ContentRepositoryDefinition)
        single(definition = ItemRepositoryDefinition)
        single(definition = CampaignCheckerDefinition)
        single(definition = FirebaseTopicRepositoryDefinition)
        single(definition = AnalyticsTrackerDefinition)
        single(definition = C21RepositoryDefinition)
        single(definition = PostalCodeRepositoryFactory)
        single(definition = C21TopRepositoryDefinition)
        single(definition = AmazonPayLinkParserDefinition)
        single(definition = FollowRepositoryDefinition)
        single(definition = ProductRepositoryDefinition)
        single(definition = AccountRepositoryDefinition)
        single(definition = ProductRepository2Factory)
        single(definition = ShopLocationFinderDefinition)
        single(definition = MessageStateViewModelDefinition)
        // AppState is a single, so every consumer that resolves it sees the same object and the same
        // mutable state. Replacing single with factory here would give each caller a fresh,
        // independent copy instead.
        single(definition = AppStateDefinition)
    }
}
