package app.di2

import app.account.AccountRepository
import app.account.AmazonPayLinkParser
import app.account.AnalyticsTracker
import app.account.C21Repository
import app.account.C21TopRepository
import app.main2.CampaignChecker
import app.account.ContentRepository
import app.account.FirebaseTopicRepository
import app.account.FollowRepository
import app.account.ItemRepository
import app.account.NewsRepository
import app.account.PostalCodeRepository
import app.account.ProductRepository
import app.account.ProductRepository2
import app.api.AppApi
import app.api.ContentsApi
import app.api.DmApi
import app.api.PostcodeApi
import app.api.ProductApi
import app.api.RecommendApi
import app.api.SearchApi
import app.auth.AuthViewModel
import app.blog.ui.CoordinateTagSelectionViewModel
import app.blog.ui.TagSelectionViewModel
import app.blogsearch.BlogSearchViewModel
import app.blogsearch.CoordinateResultViewModel
import app.email.EmailInputFragment
import app.email.EmptyViewModel
import app.main.AppState
import app.main.LinkViewModel
import app.news.BrandNewsViewModel
import app.news.NewsEventsViewModel
import app.news.OfficialNewsViewModel
import app.news.ShopNewsViewModel
import app.product.ProductConditionViewModel
import app.register.MemberInfoViewModel
import app.register.RegisterViewModel
import app.search.DeepLinkViewModel
import app.search.SearchConditionViewModel
import app.search.SearchResultsViewModel
import app.search.ShopLocationFinder
import app.search.ShopSearchViewModel
import app.settings.ScreenLogger
import app.settings.SettingsViewModel
import app.ui.ListViewModel
import app.ui.ProductViewModel2
import app.ui.ScreenViewModel
import app.ui.SearchViewModel
import app.ui.coordinate.CoordinateSearchViewModel
import app.ui.coordinate.PlaceholderModel
import app.ui.coordinate.ProductDetailViewModel
import app.viewmodel.SignalViewModel
import app.viewmodel2.DeepLinkRetriever
import app.viewmodel2.NotificationViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import jp.draneno.app.presentation.AutoFollowViewModel
import jp.draneno.app.presentation.MainViewModel
import jp.draneno.app.presentation.auth.LoginViewModel
import jp.draneno.app.presentation.first.brand.FirstTimeBrandFollowViewModel
import jp.draneno.app.presentation.home.HomeProductHistoryViewModel
import jp.draneno.app.presentation.home.HomeRecommendBlogAllViewModel
import jp.draneno.app.presentation.home.HomeRecommendCoordinateAllViewModel
import jp.draneno.app.presentation.home.HomeRecommendResultViewModel
import jp.draneno.app.presentation.home.HomeViewModel
import jp.draneno.app.presentation.home.HomeViewModel2
import jp.draneno.app.presentation.maintenance.MaintenanceViewModel
import jp.draneno.app.presentation.member.BannerPrimaryDetailViewModel
import jp.draneno.app.presentation.member.BannerSubDetailViewModel
import jp.draneno.app.presentation.member.CouponDetailViewModel
import jp.draneno.app.presentation.member.CouponListViewModel
import jp.draneno.app.presentation.member.MemberViewModel
import jp.draneno.app.presentation.member.PreMemberViewModel
import jp.draneno.app.presentation.menu.follow.FollowBrandViewModel
import jp.draneno.app.presentation.menu.follow.FollowContentsViewModel
import jp.draneno.app.presentation.menu.follow.FollowShopViewModel
import jp.draneno.app.presentation.menu.follow.FollowStaffViewModel
import jp.draneno.app.presentation.message.MessageFavoriteNotificationViewModel
import jp.draneno.app.presentation.message.MessagePagerViewModel
import jp.draneno.app.presentation.message.MessagePrivateViewModel
import jp.draneno.app.presentation.message.MessagePublicViewModel
import jp.draneno.app.presentation.news.NewsViewModel
import jp.draneno.app.presentation.news.ReadNewsViewModel
import jp.draneno.app.presentation.news.detail.NewsDetailBrandBlogViewModel
import jp.draneno.app.presentation.news.detail.NewsDetailBrandViewModel
import jp.draneno.app.presentation.news.detail.NewsDetailPalViewModel
import jp.draneno.app.presentation.news.detail.NewsDetailShopBlogViewModel
import jp.draneno.app.presentation.news.detail.NewsDetailShopViewModel
import jp.draneno.app.presentation.news.detail.NewsDetailViewModel
import jp.draneno.app.presentation.product.ProductPagerViewModel
import jp.draneno.app.presentation.product.ProductSearchFreeWordActivityViewModel
import jp.draneno.app.presentation.product.detail.ProductCartResultViewModel
import jp.draneno.app.presentation.product.detail.ProductImagesViewModel
import jp.draneno.app.presentation.product.detail.ProductStaffReviewViewModel
import jp.draneno.app.presentation.product.detail.ProductUserReviewViewModel
import jp.draneno.app.presentation.product.detail.ProductViewModel
import jp.draneno.app.presentation.product.detail.SearchUserReviewConditionViewModel
import jp.draneno.app.presentation.product.detail.SearchUserReviewViewModel
import jp.draneno.app.presentation.search.SearchAroundShopViewModel
import jp.draneno.app.presentation.search.SearchBlogResultViewModel
import jp.draneno.app.presentation.search.SearchBlogViewModel
import jp.draneno.app.presentation.search.SearchBlogWithStaffStartResultViewModel
import jp.draneno.app.presentation.search.SearchConditionBrandMultiViewModel
import jp.draneno.app.presentation.search.SearchConditionMainCategoryViewModel
import jp.draneno.app.presentation.search.SearchConditionPrefectureViewModel
import jp.draneno.app.presentation.search.SearchConditionShopViewModel
import jp.draneno.app.presentation.search.SearchConditionSubCategoryViewModel
import jp.draneno.app.presentation.search.SearchCoordinateResultViewModel
import jp.draneno.app.presentation.search.SearchCoordinateViewModel
import jp.draneno.app.presentation.search.SearchCoordinateWithStaffStartResultViewModel
import jp.draneno.app.presentation.search.SearchProductViewModel
import jp.draneno.app.presentation.search.SearchShopResultViewModel
import jp.draneno.app.presentation.search.SearchShopViewModel
import jp.draneno.app.presentation.search.SearchStaffResultViewModel
import jp.draneno.app.presentation.search.SearchStaffViewModel
import jp.draneno.app.presentation.search.ShopSearchTabViewModel
import jp.draneno.app.presentation.timeline.TimelineBlogNewViewModel
import jp.draneno.app.presentation.timeline.TimelineBlogPagerViewModel
import jp.draneno.app.presentation.timeline.TimelineBlogPinViewModel
import jp.draneno.app.presentation.timeline.TimelineBlogPopularViewModel
import jp.draneno.app.presentation.timeline.TimelineBlogRecommendViewModel
import jp.draneno.app.presentation.timeline.TimelineCoordinateNewViewModel
import jp.draneno.app.presentation.timeline.TimelineCoordinatePagerViewModel
import jp.draneno.app.presentation.timeline.TimelineCoordinatePinViewModel
import jp.draneno.app.presentation.timeline.TimelineCoordinatePopularViewModel
import jp.draneno.app.presentation.timeline.TimelineCoordinateRecommendViewModel
import jp.draneno.app.presentation.timeline.TimelineTabViewModel
import jp.draneno.app.presentation.timeline.detail.BlogViewModel
import jp.draneno.app.presentation.timeline.detail.BrandViewModel
import jp.draneno.app.presentation.timeline.detail.CoordinateImagesViewModel
import jp.draneno.app.presentation.timeline.detail.CoordinateViewModel
import jp.draneno.app.presentation.timeline.detail.SearchResultBlogTagViewModel
import jp.draneno.app.presentation.timeline.detail.SearchResultCoordinateTagViewModel
import jp.draneno.app.presentation.timeline.detail.ShopBlogViewModel
import jp.draneno.app.presentation.timeline.detail.ShopCoordinateViewModel
import jp.draneno.app.presentation.timeline.detail.ShopViewModel
import jp.draneno.app.presentation.timeline.detail.StaffBlogViewModel
import jp.draneno.app.presentation.timeline.detail.StaffCoordinateViewModel
import jp.draneno.app.presentation.timeline.detail.StaffViewModel
import jp.draneno.app.presentation.walkthrough.WalkthroughViewModel
import jp.draneno.app.presentation.web.WebViewViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pin.PinViewModel
import search.ui.CouponViewModel
import search.ui.ProductPinViewModel
import search.ui.ProductRecommendViewModel
import search.ui.ProductTriggerViewModel
import search.ui.RecommendProductViewModel
import search.ui.RecommendViewModel
import search.ui.SearchSortViewModel

/**
 * Koin keys each definition by the class its lambda returns, so each type may appear only once per
 * kind of definition. No lambda here calls get() or takes parameters. That means the order of
 * lines carries no dependency, and moving or regrouping them changes nothing at runtime. A
 * constructor that later gains arguments must resolve them inside its lambda with get(), and those
 * types must be declared in a module loaded into the same container.
 */
val appModule = module {
    // Each viewModel definition is created through the Android ViewModel machinery of whichever
    // owner requests it, an activity, fragment or nav graph. Within one owner the instance
    // survives configuration changes. Different owners get different instances, so no state is
    // shared between screens through these definitions. The lambda runs again only when an owner
    // has no stored instance of that class yet.
    viewModel { ListViewModel() }
    viewModel { SearchViewModel() }
    viewModel { ScreenViewModel() }
    viewModel { ProductViewModel2() }
    viewModel { ScreenLogger() }
    viewModel { AuthViewModel() }
    viewModel { MemberInfoViewModel() }
    viewModel { PinViewModel() }
    viewModel { NewsEventsViewModel() }
    viewModel { ShopSearchViewModel() }
    viewModel { EmptyViewModel() }
    viewModel { ProductTriggerViewModel() }
    viewModel { PlaceholderModel() }
    viewModel { CoordinateTagSelectionViewModel() }
    viewModel { TagSelectionViewModel() }
    viewModel { FirstTimeBrandFollowViewModel() }
    viewModel { RegisterViewModel() }
    viewModel { LinkViewModel() }
    viewModel { MemberViewModel() }
    viewModel { PreMemberViewModel() }
    viewModel { LoginViewModel() }
    viewModel { SettingsViewModel() }
    viewModel { FollowStaffViewModel() }
    viewModel { FollowBrandViewModel() }
    viewModel { FollowShopViewModel() }
    viewModel { FollowContentsViewModel() }
    viewModel { SignalViewModel() }
    viewModel { RecommendViewModel() }
    viewModel { ProductRecommendViewModel() }
    viewModel { RecommendProductViewModel() }
    viewModel { CouponViewModel() }
    viewModel { ProductPinViewModel() }
    viewModel { ProductPagerViewModel() }
    viewModel { TimelineCoordinatePagerViewModel() }
    viewModel { TimelineBlogPagerViewModel() }
    viewModel { TimelineCoordinateNewViewModel() }
    viewModel { TimelineCoordinatePopularViewModel() }
    viewModel { TimelineCoordinateRecommendViewModel() }
    viewModel { TimelineCoordinatePinViewModel() }
    viewModel { TimelineBlogNewViewModel() }
    viewModel { TimelineBlogPopularViewModel() }
    viewModel { TimelineBlogRecommendViewModel() }
    viewModel { TimelineBlogPinViewModel() }
    viewModel { TimelineTabViewModel() }
    viewModel { StaffViewModel() }
    viewModel { CoordinateViewModel() }
    viewModel { CoordinateImagesViewModel() }
    viewModel { DeepLinkViewModel() }
    viewModel { ShopSearchTabViewModel() }
    viewModel { SearchShopViewModel() }
    viewModel { SearchAroundShopViewModel() }
    viewModel { SearchCoordinateViewModel() }
    viewModel { SearchBlogViewModel() }
    viewModel { SearchStaffViewModel() }
    viewModel { SearchProductViewModel() }
    viewModel { SearchConditionViewModel() }
    viewModel { SearchConditionPrefectureViewModel() }
    viewModel { SearchConditionBrandMultiViewModel() }
    viewModel { SearchConditionMainCategoryViewModel() }
    viewModel { SearchConditionSubCategoryViewModel() }
    viewModel { SearchConditionShopViewModel() }
    viewModel { SearchShopResultViewModel() }
    viewModel { ReadNewsViewModel() }
    viewModel { NewsViewModel() }
    viewModel { BrandNewsViewModel() }
    viewModel { ShopNewsViewModel() }
    viewModel { OfficialNewsViewModel() }
    viewModel { NewsDetailViewModel() }
    viewModel { NewsDetailBrandViewModel() }
    viewModel { NewsDetailShopViewModel() }
    viewModel { NewsDetailPalViewModel() }
    viewModel { NewsDetailBrandBlogViewModel() }
    viewModel { NewsDetailShopBlogViewModel() }
    viewModel { SearchCoordinateResultViewModel() }
    viewModel { SearchCoordinateWithStaffStartResultViewModel() }
    viewModel { SearchBlogResultViewModel() }
    viewModel { SearchBlogWithStaffStartResultViewModel() }
    viewModel { SearchStaffResultViewModel() }
    viewModel { StaffCoordinateViewModel() }
    viewModel { StaffBlogViewModel() }
    viewModel { BrandViewModel() }
    viewModel { BlogViewModel() }
    viewModel { SearchResultCoordinateTagViewModel() }
    viewModel { SearchResultBlogTagViewModel() }
    viewModel { WebViewViewModel() }
    viewModel { ShopViewModel() }
    viewModel { ShopCoordinateViewModel() }
    viewModel { ShopBlogViewModel() }
    viewModel { WalkthroughViewModel() }
    viewModel { NotificationViewModel() }
    viewModel { ProductSearchFreeWordActivityViewModel() }
    viewModel { SearchResultsViewModel() }
    viewModel { SearchSortViewModel() }
    viewModel { BannerPrimaryDetailViewModel() }
    viewModel { BannerSubDetailViewModel() }
    viewModel { CouponListViewModel() }
    viewModel { CouponDetailViewModel() }
    viewModel { MessagePagerViewModel() }
    viewModel { MessageFavoriteNotificationViewModel() }
    viewModel { MessagePublicViewModel() }
    viewModel { MessagePrivateViewModel() }
    viewModel { EmailInputFragment() }
    viewModel { MainViewModel() }
    viewModel { AutoFollowViewModel() }
    viewModel { HomeViewModel2() }
    viewModel { HomeViewModel() }
    viewModel { HomeRecommendResultViewModel() }
    viewModel { CoordinateResultViewModel() }
    viewModel { BlogSearchViewModel() }
    viewModel { HomeProductHistoryViewModel() }
    viewModel { ProductConditionViewModel() }
    viewModel { ProductViewModel() }
    viewModel { ProductImagesViewModel() }
    viewModel { ProductCartResultViewModel() }
    viewModel { ProductDetailViewModel() }
    viewModel { CoordinateSearchViewModel() }
    viewModel { ProductUserReviewViewModel() }
    viewModel { ProductStaffReviewViewModel() }
    viewModel { SearchUserReviewViewModel() }
    viewModel { SearchUserReviewConditionViewModel() }
    viewModel { HomeRecommendCoordinateAllViewModel() }
    viewModel { HomeRecommendBlogAllViewModel() }
    viewModel { MaintenanceViewModel() }

    // Each single is created lazily, on the first request for its type, and then reused for every
    // later request until the Koin container is stopped. Any state these objects hold is therefore
    // shared by every screen that resolves them. It outlives the view models above, which are
    // cleared with their owners.
    single { DmApi() }
    single { ContentsApi() }
    single { SearchApi() }
    single { ProductApi() }
    single { RecommendApi() }
    single { AppApi() }
    single { PostcodeApi() }
    // Unlike every other definition here, this one needs the Android context. androidContext()
    // only works when the Koin application was started with an Android context, and it is read
    // when the lambda first runs, not at module load. Resolving FirebaseAnalytics before that
    // context is supplied fails at that moment. Once created, the same FirebaseAnalytics instance
    // is handed out for the life of the Koin container.
    single { FirebaseAnalytics.getInstance(androidContext()) }
    // Repositories are singles for the same reason as the API classes above: one instance is
    // created on first use and reused everywhere. Changing any of them to a viewModel or factory
    // definition would create separate instances per owner or per request.
    single { NewsRepository() }
    single { ContentRepository() }
    single { ItemRepository() }
    single { CampaignChecker() }
    single { FirebaseTopicRepository() }
    single { AnalyticsTracker() }
    single { C21Repository() }
    single { PostalCodeRepository() }
    single { C21TopRepository() }
    single { AmazonPayLinkParser() }
    single { FollowRepository() }
    single { ProductRepository() }
    single { AccountRepository() }
    single { ProductRepository2() }
    single { ShopLocationFinder() }
    // AppState is a single, so every consumer that resolves it sees the same object and the same
    // mutable state. Replacing single with factory here would give each caller a fresh,
    // independent copy instead.
    single { AppState() }
    single { DeepLinkRetriever() }
}
