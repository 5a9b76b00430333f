package app.di2

import app.account.AnalyticsTracker
import app.account.FollowRepository
import jp.draneno.app.presentation.menu.follow.FollowStaffViewModel

/**
 * Builds FollowStaffViewModel from FollowRepository and AnalyticsTracker only, and params is not
 * read.
 */
val FollowStaffViewModelDefinition: (kj.a_2, hj.a_2) -> FollowStaffViewModel = {
    scope, params ->
    FollowStaffViewModel(

        scope.e(FollowRepository::class, null, null), scope.e(AnalyticsTracker::class, null, null),
    )
}
