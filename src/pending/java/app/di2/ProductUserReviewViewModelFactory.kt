package app.di2

import app.account.AnalyticsTracker
import app.account.ContentRepository
import jp.draneno.app.presentation.product.detail.ProductUserReviewViewModel
import app.cart.SearchUserReviewItem

internal object ProductUserReviewViewModelFactory : Function2<kj.a_2, hj.a_2, ProductUserReviewViewModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2): ProductUserReviewViewModel {
        // The review item is read from paramsHolder before construction and passed last. The
        // repository and tracker come from scope.
        val item = paramsHolder.a<SearchUserReviewItem>()
        return ProductUserReviewViewModel(
            scope.e(ContentRepository::class, null, null),
            scope.e(AnalyticsTracker::class, null, null),
            item
        )
    }
}
