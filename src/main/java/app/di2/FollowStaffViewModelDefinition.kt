/*
 * Builds a FollowStaffViewModel from a FollowRepository and an AnalyticsTracker taken from the
 * Koin scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.FollowRepository
import jp.draneno.app.presentation.menu.follow.FollowStaffViewModel

/**
 * The constructor takes FollowRepository first; params is ignored.
 */
val FollowStaffViewModelDefinition: (Scope, ParametersHolder) -> FollowStaffViewModel = {
    scope, params ->
    FollowStaffViewModel(

        scope.get(FollowRepository::class, null, null), scope.get(AnalyticsTracker::class, null, null),
    )
}
