package app.di2

import androidx.lifecycle.SavedStateHandle

import app.account.AnalyticsTracker
import app.data.GoogleAnalytics
import app.main2.CampaignChecker
import jp.draneno.app.presentation.member.CouponListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CouponListViewModelFactory: Function2<Scope, ParametersHolder, CouponListViewModel> {
    /**
     * Three lookups use default bindings. savedStateHandle is the one the requesting
     * owner hands to the definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CouponListViewModel = CouponListViewModel(
        campaignChecker = scope.get<CampaignChecker>(null, null),
        ga = scope.get<GoogleAnalytics>(null, null),
        analyticsTracker = scope.get<AnalyticsTracker>(null, null),
        savedStateHandle = scope.get<SavedStateHandle>(),
    )
}
