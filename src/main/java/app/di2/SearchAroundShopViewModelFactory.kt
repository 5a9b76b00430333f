/*
 * Builds a SearchAroundShopViewModel from a Koin scope, passing the default ShopLocationFinder
 * binding as locationManager, ContentRepository as searchRepository, and AnalyticsTracker.
 */
package app.di2

import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.search.ShopLocationFinder
import jp.draneno.app.presentation.search.SearchAroundShopViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchAroundShopViewModelFactory: Function2<Scope, ParametersHolder, SearchAroundShopViewModel> {
    /**
     * A new view model is built on each call, and every lookup passes no qualifier or parameters.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SearchAroundShopViewModel = SearchAroundShopViewModel(
        locationManager = scope.get<ShopLocationFinder>(null, null),
        searchRepository = scope.get<ContentRepository>(null, null),
        trackingRepository = scope.get<AnalyticsTracker>(null, null),
    )
}
