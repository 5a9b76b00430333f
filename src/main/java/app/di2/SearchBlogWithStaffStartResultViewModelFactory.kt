/*
 * Koin factory that builds a SearchBlogWithStaffStartResultViewModel from the content repository,
 * follow repository and analytics tracker found in the calling scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.FollowRepository
import jp.draneno.app.presentation.search.SearchBlogWithStaffStartResultViewModel

internal object SearchBlogWithStaffStartResultViewModelFactory : Function2<Scope, ParametersHolder, SearchBlogWithStaffStartResultViewModel> {
    /**
     * Each lookup uses the default definition of its type, and the arguments follow the
     * constructor's order.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = SearchBlogWithStaffStartResultViewModel(
        scope.get(ContentRepository::class, null, null),
        scope.get(FollowRepository::class, null, null),
        scope.get(AnalyticsTracker::class, null, null)
    )
}
