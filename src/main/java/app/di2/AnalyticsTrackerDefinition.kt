/*
 * Koin factory that builds an AnalyticsTracker from the Android context plus an EventTracker and a
 * GoogleAnalytics resolved from the scope.
 */
package app.di2

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.data.EventTracker
import app.data.GoogleAnalytics
import app.account.AnalyticsTracker

internal object AnalyticsTrackerDefinition : Function2<Scope, ParametersHolder, AnalyticsTracker> {
    /**
     * androidContext() fails if no Android context was registered when Koin started.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = AnalyticsTracker(
        scope.androidContext(),
        scope.get(EventTracker::class, null, null),
        scope.get(GoogleAnalytics::class, null, null)
    )
}
