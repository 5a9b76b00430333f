/*
 * Builds a BannerSubDetailViewModel from a Koin scope, passing the default CampaignChecker binding
 * as bannerRepository and the AnalyticsTracker binding as trackingRepository.
 */
package app.di2

import app.account.AnalyticsTracker
import app.main2.CampaignChecker
import jp.draneno.app.presentation.member.BannerSubDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BannerSubDetailViewModelFactory: Function2<Scope, ParametersHolder, BannerSubDetailViewModel> {
    /**
     * Both lookups run on every call, and a new view model is built each time.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): BannerSubDetailViewModel = BannerSubDetailViewModel(
        bannerRepository = scope.get<CampaignChecker>(null, null),
        trackingRepository = scope.get<AnalyticsTracker>(null, null),
    )
}
