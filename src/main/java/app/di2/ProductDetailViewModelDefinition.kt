/*
 * Wires the product detail view model for Koin from three repositories bound in the given scope,
 * and drops any parameters passed at injection.
 */
package app.di2

import app.account.AccountRepository
import app.account.AnalyticsTracker
import app.account.ProductRepository
import app.ui.coordinate.ProductDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Named arguments tie each binding to its constructor slot. AccountRepository fills authRepository
 * and AnalyticsTracker fills trackingRepository, so the argument lines can be reordered without
 * changing the result.
 */
internal object ProductDetailViewModelDefinition: Function2<Scope, ParametersHolder, ProductDetailViewModel> {
    /**
     * Builds ProductDetailViewModel from ProductRepository, AccountRepository and
     * AnalyticsTracker. Each unqualified lookup throws if unbound.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ProductDetailViewModel = ProductDetailViewModel(
        productRepository = scope.get<ProductRepository>(null, null),
        authRepository = scope.get<AccountRepository>(null, null),
        trackingRepository = scope.get<AnalyticsTracker>(null, null),
    )
}
