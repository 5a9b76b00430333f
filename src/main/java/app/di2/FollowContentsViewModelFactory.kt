/*
 * Builds a FollowContentsViewModel from a Koin scope; its single dependency is the default
 * AnalyticsTracker binding, resolved afresh on every invoke call.
 */
package app.di2

import app.account.AnalyticsTracker
import jp.draneno.app.presentation.menu.follow.FollowContentsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FollowContentsViewModelFactory: Function2<Scope, ParametersHolder, FollowContentsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FollowContentsViewModel = FollowContentsViewModel(
        trackingRepository = scope.get<AnalyticsTracker>(null, null),
    )
}
