package app.di2

import app.account.AnalyticsTracker
import app.account.FollowRepository
import app.account.ProductRepository2
import jp.draneno.app.presentation.timeline.detail.StaffViewModel

/**
 * flag is declared Boolean?, so a null from params.a() is passed through to StaffViewModel
 * unchanged.
 */
val StaffViewModelDefinition: (kj.a_2, hj.a_2) -> StaffViewModel = {
    scope, params ->
    val flag: Boolean? = params.a()
    StaffViewModel(

        scope.e(ProductRepository2::class, null, null), scope.e(FollowRepository::class, null, null), scope.e(AnalyticsTracker::class, null, null),
        flag
    )
}
