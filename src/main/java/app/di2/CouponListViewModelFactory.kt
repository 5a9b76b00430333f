/*
 * Builds a CouponListViewModel from a Koin scope, passing CampaignChecker as bannerRepository
 * alongside GoogleAnalytics, AnalyticsTracker and the Application.
 */
package app.di2

import org.koin.android.ext.koin.androidApplication

import app.account.AnalyticsTracker
import app.data.GoogleAnalytics
import app.main2.CampaignChecker
import jp.draneno.app.presentation.member.CouponListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * androidApplication() throws if Koin was started without an Android context, so this factory
 * needs that context to be set when Koin starts.
 */
internal object CouponListViewModelFactory: Function2<Scope, ParametersHolder, CouponListViewModel> {
    /**
     * Three lookups use default bindings. The Application is the one
     * registered with Koin.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CouponListViewModel = CouponListViewModel(
        bannerRepository = scope.get<CampaignChecker>(null, null),
        googleAnalytics = scope.get<GoogleAnalytics>(null, null),
        trackingRepository = scope.get<AnalyticsTracker>(null, null),
        app = scope.androidApplication(),
    )
}
