package app.di2

import datasource.EventTracker
import datasource.GoogleAnalytics
import app.account.AnalyticsTracker

/**
 * Builds an AnalyticsTracker from a value derived from scope, then EventTracker and
 * GoogleAnalytics.
 */
internal object SearchServiceFactory : Function2<kj.a_2, hj.a_2, AnalyticsTracker> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2) = AnalyticsTracker(
        wi.b_2.a(scope),
        scope.e(EventTracker::class, null, null),
        scope.e(GoogleAnalytics::class, null, null)
    )
}
