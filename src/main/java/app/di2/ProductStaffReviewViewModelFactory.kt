/*
 * Koin factory that builds a ProductStaffReviewViewModel from the content repository and analytics
 * tracker in the calling scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.ContentRepository
import jp.draneno.app.presentation.product.detail.ProductStaffReviewViewModel

internal object ProductStaffReviewViewModelFactory : Function2<Scope, ParametersHolder, ProductStaffReviewViewModel> {
    /**
     * The dependencies are fetched in the constructor's order; resolution fails if either type has
     * no definition.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = ProductStaffReviewViewModel(
        scope.get(ContentRepository::class, null, null),
        scope.get(AnalyticsTracker::class, null, null)
    )
}
