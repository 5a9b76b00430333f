/*
 * Koin factory that builds a SearchProductViewModel from the analytics tracker and the content
 * repository in the calling scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.ContentRepository
import jp.draneno.app.presentation.search.SearchProductViewModel

internal object SearchProductViewModelFactory : Function2<Scope, ParametersHolder, SearchProductViewModel> {
    /**
     * Unlike its sibling factories, this one passes the tracker first, matching this constructor's
     * order.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = SearchProductViewModel(
        scope.get(AnalyticsTracker::class, null, null),
        scope.get(ContentRepository::class, null, null)
    )
}
