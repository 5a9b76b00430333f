package app.di2

import org.koin.androidx.viewmodel.dsl.viewModel
import app.module.Module
import org.koin.dsl.module

/**
 * Every definition object must be listed here. One left out makes any scope.get() that needs its
 * type fail when that object is first resolved, not when the app starts.
 */
val appModule: Module = module {
    viewModel(definition = MessagePublicViewModelDefinition)
    viewModel(definition = MessagePrivateDefinition)
    viewModel(definition = UserStoreDefinition)
    viewModel(definition = MainViewModelDefinition)
    viewModel(definition = AutoFollowDefinition)
    // single: each API service and AppState is built once, on first request, and then shared with
    // every view model that asks for it.
    single(definition = C21ServiceDefinition)
    single(definition = MillServiceDefinition)
    single(definition = C21SearchServiceDefinition)
    single(definition = SilverEggServiceDefinition)
    single(definition = ContextHelperDefinition)
    viewModel(definition = PlainObjectDefinition)
    viewModel(definition = SimpleObjectDefinition)
    viewModel(definition = FirstTimeBrandFollowDefinition)
    viewModel(definition = TimelineCoordinatePopularDefinition)
    viewModel(definition = TimelineCoordinateRecommendDefinition)
    viewModel(definition = TimelineCoordinatePinDefinition)
    viewModel(definition = EmptyObjectDefinition)
    viewModel(definition = SearchConditionSubCategoryDefinition)
    viewModel(definition = SearchConditionShopDefinition)
    viewModel(definition = SearchShopResultDefinition)
    viewModel(definition = ReadNewsDefinition)
    viewModel(definition = SearchResultBlogTagDefinition)
    viewModel(definition = WebViewDefinition)
    viewModel(definition = ShopDefinition)
    viewModel(definition = ShopCoordinateDefinition)
}
