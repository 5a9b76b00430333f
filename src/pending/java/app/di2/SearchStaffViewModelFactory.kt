package app.di2

import app.account.AnalyticsTracker
import jp.draneno.app.presentation.search.SearchStaffViewModel

/**
 * Each call creates a new SearchStaffViewModel whose only dependency is AnalyticsTracker.
 */
internal object SearchStaffViewModelFactory : Function2<kj.a_2, hj.a_2, SearchStaffViewModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2) = SearchStaffViewModel(
        scope.e(AnalyticsTracker::class, null, null)
    )
}
