package app.di2

import app.account.AnalyticsTracker
import app.main2.CampaignChecker
import jp.draneno.app.presentation.member.BannerPrimaryDetailViewModel

/**
 * Builds BannerPrimaryDetailViewModel from CampaignChecker and AnalyticsTracker, and params is not
 * read.
 */
val BannerPrimaryDetailViewModelDefinition: (kj.a_2, hj.a_2) -> BannerPrimaryDetailViewModel = {
    scope, params ->
    BannerPrimaryDetailViewModel(

        scope.e(CampaignChecker::class, null, null), scope.e(AnalyticsTracker::class, null, null),
    )
}
