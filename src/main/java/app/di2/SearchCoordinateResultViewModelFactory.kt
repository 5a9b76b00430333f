/*
 * Builds a SearchCoordinateResultViewModel from a Koin scope, passing the default
 * ContentRepository binding as searchRepository together with FollowRepository and
 * AnalyticsTracker.
 */
package app.di2

import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.FollowRepository
import jp.draneno.app.presentation.search.SearchCoordinateResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchCoordinateResultViewModelFactory: Function2<Scope, ParametersHolder, SearchCoordinateResultViewModel> {
    /**
     * The three lookups use no qualifier, so each one resolves to the unqualified definition of
     * its type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SearchCoordinateResultViewModel = SearchCoordinateResultViewModel(
        searchRepository = scope.get<ContentRepository>(null, null),
        followRepository = scope.get<FollowRepository>(null, null),
        trackingRepository = scope.get<AnalyticsTracker>(null, null),
    )
}
