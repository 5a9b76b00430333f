/*
 * Builds a ProductViewModel from a Koin scope from five default type bindings plus the
 * Application, with ContentRepository passed as searchRepository.
 */
package app.di2

import org.koin.android.ext.koin.androidApplication

import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.FollowRepository
import app.account.ProductRepository
import app.data.GoogleAnalytics
import jp.draneno.app.presentation.product.detail.ProductViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The five lookups run in written order before the constructor runs, and a missing binding or a
 * missing Android context aborts the call with a Koin error.
 */
internal object ProductViewModelFactory: Function2<Scope, ParametersHolder, ProductViewModel> {
    /**
     * The Application is the one registered with Koin.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ProductViewModel = ProductViewModel(
        productRepository = scope.get<ProductRepository>(null, null),
        followRepository = scope.get<FollowRepository>(null, null),
        searchRepository = scope.get<ContentRepository>(null, null),
        trackingRepository = scope.get<AnalyticsTracker>(null, null),
        googleAnalytics = scope.get<GoogleAnalytics>(null, null),
        app = scope.androidApplication(),
    )
}
