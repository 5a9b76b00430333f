package app.di2

import app.ui.coordinate.CoordinateSearchViewModel
import app.account.AnalyticsTracker
import app.account.ContentRepository
import domain.FollowRepository

/**
 * Produces a CoordinateSearchViewModel. The three scope arguments are positional, so reordering
 * them breaks the constructor call.
 */
internal object SearchCoordinateResultModelFactory : Function2<kj.a_2, hj.a_2, CoordinateSearchViewModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2): CoordinateSearchViewModel = CoordinateSearchViewModel(
        scope.e(ContentRepository::class, null, null),
        scope.e(FollowRepository::class, null, null),
        scope.e(AnalyticsTracker::class, null, null)
    )
}
