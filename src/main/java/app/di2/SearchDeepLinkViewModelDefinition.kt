/*
 * Koin factory function for the app.search DeepLinkViewModel, built from three default definitions
 * resolved out of the scope.
 */
package app.di2

import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.FollowRepository
import app.search.DeepLinkViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchDeepLinkViewModelDefinition: Function2<Scope, ParametersHolder, DeepLinkViewModel> {
    /**
     * The named arguments map ContentRepository to searchRepository and AnalyticsTracker to
     * trackingRepository; params is unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DeepLinkViewModel = DeepLinkViewModel(
        searchRepository = scope.get<ContentRepository>(null, null),
        trackingRepository = scope.get<AnalyticsTracker>(null, null),
        followRepository = scope.get<FollowRepository>(null, null),
    )
}
