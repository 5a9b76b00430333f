/*
 * Builds a BannerPrimaryDetailViewModel for Koin by resolving its two dependencies from the given
 * scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.main2.CampaignChecker
import jp.draneno.app.presentation.member.BannerPrimaryDetailViewModel

/**
 * params is ignored; CampaignChecker is resolved before AnalyticsTracker, matching the
 * constructor's argument order.
 */
val BannerPrimaryDetailViewModelDefinition: (Scope, ParametersHolder) -> BannerPrimaryDetailViewModel = {
    scope, params ->
    BannerPrimaryDetailViewModel(

        scope.get(CampaignChecker::class, null, null), scope.get(AnalyticsTracker::class, null, null),
    )
}
