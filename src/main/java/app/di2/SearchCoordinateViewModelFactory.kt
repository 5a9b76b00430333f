/*
 * Koin factory that creates a SearchCoordinateViewModel and gives it the analytics tracker
 * resolved from the calling scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import jp.draneno.app.presentation.search.SearchCoordinateViewModel

internal object SearchCoordinateViewModelFactory : Function2<Scope, ParametersHolder, SearchCoordinateViewModel> {
    /**
     * The caller's parameters are not read, so this view model needs nothing supplied at
     * injection.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = SearchCoordinateViewModel(
        scope.get(AnalyticsTracker::class, null, null)
    )
}
