package app.di2

import app.account.AnalyticsTracker
import app.account.ContentRepository
import search.ui.BrowsingHistoryViewModel

/**
 * Produces a BrowsingHistoryViewModel. ContentRepository must precede AnalyticsTracker in the
 * constructor call.
 */
internal object ProductReviewModelFactory : Function2<kj.a_2, hj.a_2, BrowsingHistoryViewModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2) = BrowsingHistoryViewModel(
        scope.e(ContentRepository::class, null, null),
        scope.e(AnalyticsTracker::class, null, null)
    )
}
