/*
 * Lets Koin build the browsing-history view model from two default scope bindings, without reading
 * caller parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.ContentRepository
import search.ui.BrowsingHistoryViewModel

/**
 * Produces a BrowsingHistoryViewModel. ContentRepository must precede AnalyticsTracker in the
 * constructor call.
 */
internal object BrowsingHistoryViewModelDefinition : Function2<Scope, ParametersHolder, BrowsingHistoryViewModel> {
    /**
     * Neither lookup forwards paramsHolder, so values passed at injection never reach these
     * dependencies.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = BrowsingHistoryViewModel(
        scope.get(ContentRepository::class, null, null),
        scope.get(AnalyticsTracker::class, null, null)
    )
}
