package app.di2

import app.account.AnalyticsTracker
import app.account.ContentRepository
import jp.draneno.app.presentation.product.detail.ProductStaffReviewViewModel

/**
 * Builds a ProductStaffReviewViewModel. ContentRepository must stay ahead of AnalyticsTracker to
 * match the constructor.
 */
internal object ProductStaffReviewViewModelFactory : Function2<kj.a_2, hj.a_2, ProductStaffReviewViewModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2) = ProductStaffReviewViewModel(
        scope.e(ContentRepository::class, null, null),
        scope.e(AnalyticsTracker::class, null, null)
    )
}
