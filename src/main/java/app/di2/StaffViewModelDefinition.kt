package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.FollowRepository
import app.account.ProductRepository2
import jp.draneno.app.presentation.timeline.detail.StaffViewModel

/**
 * flag is declared Boolean?, so a null from params.component1() is passed through to StaffViewModel
 * unchanged.
 */
val StaffViewModelDefinition: (Scope, ParametersHolder) -> StaffViewModel = {
    scope, params ->
    val flag: Boolean? = params.component1()
    StaffViewModel(

        scope.get(ProductRepository2::class, null, null), scope.get(FollowRepository::class, null, null), scope.get(AnalyticsTracker::class, null, null),
        flag
    )
}
