package app.di2

import app.account.AnalyticsTracker
import app.account.ContentRepository
import domain.FollowRepository
import jp.draneno.app.presentation.search.SearchStaffResultViewModel

/**
 * Builds a SearchStaffResultViewModel. The content, follow and analytics arguments are positional
 * and must keep the constructor order.
 */
internal object SearchStaffResultViewModelFactory : Function2<kj.a_2, hj.a_2, SearchStaffResultViewModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2) = SearchStaffResultViewModel(
        scope.e(ContentRepository::class, null, null),
        scope.e(FollowRepository::class, null, null),
        scope.e(AnalyticsTracker::class, null, null)
    )
}
