/*
 * Koin factory that builds a SearchBlogResultViewModel from three dependencies in the calling
 * scope and ignores any passed parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.FollowRepository
import jp.draneno.app.presentation.search.SearchBlogResultViewModel

internal object SearchBlogResultViewModelFactory : Function2<Scope, ParametersHolder, SearchBlogResultViewModel> {
    /**
     * The content repository, follow repository and analytics tracker are passed in the
     * constructor's order.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = SearchBlogResultViewModel(
        scope.get(ContentRepository::class, null, null),
        scope.get(FollowRepository::class, null, null),
        scope.get(AnalyticsTracker::class, null, null)
    )
}
