/*
 * Builds a ProductCartResultViewModel from a Koin scope, passing AnalyticsTracker, GoogleAnalytics
 * and the Koin-held Application in that order.
 */
package app.di2

import org.koin.android.ext.koin.androidApplication

import app.account.AnalyticsTracker
import app.data.GoogleAnalytics
import jp.draneno.app.presentation.product.detail.ProductCartResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * androidApplication() throws when Koin was started without an Android context, so this factory
 * depends on that setup.
 */
internal object ProductCartResultViewModelFactory: Function2<Scope, ParametersHolder, ProductCartResultViewModel> {
    /**
     * GoogleAnalytics and AnalyticsTracker are separate bindings. The Application is the one
     * registered with Koin.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ProductCartResultViewModel = ProductCartResultViewModel(
        trackingRepository = scope.get<AnalyticsTracker>(null, null),
        googleAnalytics = scope.get<GoogleAnalytics>(null, null),
        app = scope.androidApplication(),
    )
}
