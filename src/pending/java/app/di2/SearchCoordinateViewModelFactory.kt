package app.di2

import app.account.AnalyticsTracker
import jp.draneno.app.presentation.search.SearchCoordinateViewModel

/**
 * Each call creates a new SearchCoordinateViewModel whose only dependency is AnalyticsTracker.
 */
internal object SearchCoordinateViewModelFactory : Function2<kj.a_2, hj.a_2, SearchCoordinateViewModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2) = SearchCoordinateViewModel(
        scope.e(AnalyticsTracker::class, null, null)
    )
}
