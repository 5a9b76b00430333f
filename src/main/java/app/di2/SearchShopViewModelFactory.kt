/*
 * Builds a SearchShopViewModel from a Koin scope; only the default AnalyticsTracker binding is
 * resolved, and a new instance is constructed on each invoke call.
 */
package app.di2

import app.account.AnalyticsTracker
import jp.draneno.app.presentation.search.SearchShopViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchShopViewModelFactory: Function2<Scope, ParametersHolder, SearchShopViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SearchShopViewModel = SearchShopViewModel(
        trackingRepository = scope.get<AnalyticsTracker>(null, null),
    )
}
