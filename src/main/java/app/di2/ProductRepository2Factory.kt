/*
 * Builds a new ProductRepository2 from a Koin scope by resolving the default AnalyticsService and
 * ApiService bindings; the news blog factories request ProductRepository2 as timelineRepository.
 */
package app.di2

import app.account.ProductRepository2
import app.data.AnalyticsService
import app.data.ApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductRepository2Factory: Function2<Scope, ParametersHolder, ProductRepository2> {
    override fun invoke(scope: Scope, params: ParametersHolder): ProductRepository2 = ProductRepository2(
        analyticsService = scope.get<AnalyticsService>(null, null),
        apiService = scope.get<ApiService>(null, null),
    )
}
