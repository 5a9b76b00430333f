package app.di2

import app.search.SearchConditionViewModel
import app.account.AnalyticsTracker

/**
 * Builds a SearchConditionViewModel whose only dependency is AnalyticsTracker.
 */
internal object SearchStoreModelFactory : Function2<kj.a_2, hj.a_2, SearchConditionViewModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2) = SearchConditionViewModel(
        scope.e(AnalyticsTracker::class, null, null)
    )
}
