/*
 * Builds a CouponDetailViewModel from a Koin scope with the same two default bindings,
 * CampaignChecker as bannerRepository and AnalyticsTracker as trackingRepository.
 */
package app.di2

import app.account.AnalyticsTracker
import app.main2.CampaignChecker
import jp.draneno.app.presentation.member.CouponDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CouponDetailViewModelFactory: Function2<Scope, ParametersHolder, CouponDetailViewModel> {
    /**
     * A new view model is constructed on every call.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CouponDetailViewModel = CouponDetailViewModel(
        bannerRepository = scope.get<CampaignChecker>(null, null),
        trackingRepository = scope.get<AnalyticsTracker>(null, null),
    )
}
