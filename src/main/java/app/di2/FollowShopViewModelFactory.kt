/*
 * Builds a FollowShopViewModel from a Koin scope by resolving the default FollowRepository and
 * AnalyticsTracker bindings, then constructing a new view model on each call.
 */
package app.di2

import app.account.AnalyticsTracker
import app.account.FollowRepository
import jp.draneno.app.presentation.menu.follow.FollowShopViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FollowShopViewModelFactory: Function2<Scope, ParametersHolder, FollowShopViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FollowShopViewModel = FollowShopViewModel(
        followRepository = scope.get<FollowRepository>(null, null),
        trackingRepository = scope.get<AnalyticsTracker>(null, null),
    )
}
