/*
 * Koin factory function that builds a ProductRecommendViewModel from a ContentRepository, a
 * ProductRepository and an AnalyticsTracker, each taken from the scope's default definitions.
 */
package app.di2

import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import search.ui.ProductRecommendViewModel

internal object ProductRecommendViewModelDefinition: Function2<Scope, ParametersHolder, ProductRecommendViewModel> {
    /**
     * The named arguments map ContentRepository to searchRepository and AnalyticsTracker to
     * trackingRepository.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ProductRecommendViewModel = ProductRecommendViewModel(
        searchRepository = scope.get<ContentRepository>(null, null),
        productRepository = scope.get<ProductRepository>(null, null),
        trackingRepository = scope.get<AnalyticsTracker>(null, null),
    )
}
