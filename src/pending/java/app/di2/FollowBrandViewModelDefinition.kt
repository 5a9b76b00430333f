package app.di2

import app.account.AnalyticsTracker
import app.account.C21Repository
import app.account.FollowRepository
import jp.draneno.app.presentation.menu.follow.FollowBrandViewModel

/**
 * Builds FollowBrandViewModel with C21Repository first, then FollowRepository and
 * AnalyticsTracker. params is not read.
 */
val FollowBrandViewModelDefinition: (kj.a_2, hj.a_2) -> FollowBrandViewModel = {
    scope, params ->
    FollowBrandViewModel(

        scope.e(C21Repository::class, null, null), scope.e(FollowRepository::class, null, null), scope.e(AnalyticsTracker::class, null, null),
    )
}
