/*
 * Koin factory that builds a SearchStaffResultViewModel from three dependencies resolved in the
 * calling scope and ignores the passed parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.FollowRepository
import jp.draneno.app.presentation.search.SearchStaffResultViewModel

internal object SearchStaffResultViewModelFactory : Function2<Scope, ParametersHolder, SearchStaffResultViewModel> {
    /**
     * The content repository, follow repository and tracker are fetched in this order to fit the
     * constructor.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = SearchStaffResultViewModel(
        scope.get(ContentRepository::class, null, null),
        scope.get(FollowRepository::class, null, null),
        scope.get(AnalyticsTracker::class, null, null)
    )
}
