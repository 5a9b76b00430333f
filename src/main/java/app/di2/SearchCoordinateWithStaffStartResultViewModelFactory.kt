/*
 * Koin factory that builds a SearchCoordinateWithStaffStartResultViewModel from three repository
 * and tracker dependencies resolved in the calling scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.FollowRepository
import jp.draneno.app.presentation.search.SearchCoordinateWithStaffStartResultViewModel

internal object SearchCoordinateWithStaffStartResultViewModelFactory : Function2<Scope, ParametersHolder, SearchCoordinateWithStaffStartResultViewModel> {
    /**
     * The dependencies are resolved in the constructor's order, each by its default unnamed
     * definition, and any parameters passed by the caller are dropped.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = SearchCoordinateWithStaffStartResultViewModel(
        scope.get(ContentRepository::class, null, null),
        scope.get(FollowRepository::class, null, null),
        scope.get(AnalyticsTracker::class, null, null)
    )
}
