package app.di2

import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.data.GoogleAnalytics
import app.filter.SearchScreen
import app.params.ProductSearchParams
import app.search.SearchResultsViewModel

/**
 * Here the two params values come first: ProductSearchParams from params.a(), then SearchScreen
 * from params.b(). The scope.e results follow them.
 */
val ProductViewModelDefinition: (kj.a_2, hj.a_2) -> SearchResultsViewModel = {
    scope, params ->
    val searchParams: ProductSearchParams = params.a()
    val searchScreen: SearchScreen = params.b()
    SearchResultsViewModel(

        searchParams, searchScreen,
        scope.e(ContentRepository::class, null, null), scope.e(GoogleAnalytics::class, null, null), scope.e(AnalyticsTracker::class, null, null),
    )
}
