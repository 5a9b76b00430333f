package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.data.GoogleAnalytics
import app.filter.SearchScreen
import app.params.ProductSearchParams
import app.search.SearchResultsViewModel

/**
 * Here the two params values come first: ProductSearchParams from params.component1(), then SearchScreen
 * from params.component2(). The scope lookups follow them.
 */
val SearchResultsViewModelDefinition: (Scope, ParametersHolder) -> SearchResultsViewModel = {
    scope, params ->
    val searchParams: ProductSearchParams = params.component1()
    val searchScreen: SearchScreen = params.component2()
    SearchResultsViewModel(

        searchParams, searchScreen,
        scope.get(ContentRepository::class, null, null), scope.get(GoogleAnalytics::class, null, null), scope.get(AnalyticsTracker::class, null, null),
    )
}
