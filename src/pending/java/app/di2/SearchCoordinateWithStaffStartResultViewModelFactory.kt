package app.di2

import app.account.AnalyticsTracker
import app.account.ContentRepository
import domain.FollowRepository
import jp.draneno.app.presentation.search.SearchCoordinateWithStaffStartResultViewModel

/**
 * Builds a SearchCoordinateWithStaffStartResultViewModel. Its arguments are positional, so they
 * must keep the constructor order: content, follow, analytics.
 */
internal object SearchCoordinateWithStaffStartResultViewModelFactory : Function2<kj.a_2, hj.a_2, SearchCoordinateWithStaffStartResultViewModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2) = SearchCoordinateWithStaffStartResultViewModel(
        scope.e(ContentRepository::class, null, null),
        scope.e(FollowRepository::class, null, null),
        scope.e(AnalyticsTracker::class, null, null)
    )
}
