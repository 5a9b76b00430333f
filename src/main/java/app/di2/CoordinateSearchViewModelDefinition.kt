/*
 * Koin factory that builds a CoordinateSearchViewModel from a ContentRepository, a
 * FollowRepository and an AnalyticsTracker, each resolved from the scope by explicit class.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.ui.coordinate.CoordinateSearchViewModel
import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.FollowRepository

internal object CoordinateSearchViewModelDefinition : Function2<Scope, ParametersHolder, CoordinateSearchViewModel> {
    /**
     * The null qualifier and null parameters select each type's default definition; paramsHolder
     * is not used.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): CoordinateSearchViewModel = CoordinateSearchViewModel(
        scope.get(ContentRepository::class, null, null),
        scope.get(FollowRepository::class, null, null),
        scope.get(AnalyticsTracker::class, null, null)
    )
}
