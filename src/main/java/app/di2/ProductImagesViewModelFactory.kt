/*
 * Builds a ProductImagesViewModel from a Koin scope; its one dependency, the default
 * AnalyticsTracker binding, is resolved on every invoke call.
 */
package app.di2

import app.account.AnalyticsTracker
import jp.draneno.app.presentation.product.detail.ProductImagesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductImagesViewModelFactory: Function2<Scope, ParametersHolder, ProductImagesViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ProductImagesViewModel = ProductImagesViewModel(
        trackingRepository = scope.get<AnalyticsTracker>(null, null),
    )
}
