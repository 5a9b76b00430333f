/*
 * Builds a FollowBrandViewModel by resolving C21Repository, FollowRepository and AnalyticsTracker
 * from the Koin scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.C21Repository
import app.account.FollowRepository
import jp.draneno.app.presentation.menu.follow.FollowBrandViewModel

/**
 * Null qualifiers mean only each type's unqualified definition is resolved; params is unused.
 */
val FollowBrandViewModelDefinition: (Scope, ParametersHolder) -> FollowBrandViewModel = {
    scope, params ->
    FollowBrandViewModel(

        scope.get(C21Repository::class, null, null), scope.get(FollowRepository::class, null, null), scope.get(AnalyticsTracker::class, null, null),
    )
}
