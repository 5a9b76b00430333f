/*
 * Koin factory that creates a SearchBlogViewModel whose only dependency is the analytics tracker
 * from the calling scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import jp.draneno.app.presentation.search.SearchBlogViewModel

internal object SearchBlogViewModelFactory : Function2<Scope, ParametersHolder, SearchBlogViewModel> {
    /**
     * Passing null parameters means nothing the caller supplies is forwarded.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = SearchBlogViewModel(
        scope.get(AnalyticsTracker::class, null, null)
    )
}
