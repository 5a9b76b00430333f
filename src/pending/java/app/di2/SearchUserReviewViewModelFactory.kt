package app.di2

import app.account.AnalyticsTracker
import jp.draneno.app.presentation.product.detail.SearchUserReviewViewModel
import app.cart.SearchUserReviewItem

internal object SearchUserReviewViewModelFactory : Function2<kj.a_2, hj.a_2, SearchUserReviewViewModel> {
    /**
     * The review item comes from paramsHolder rather than scope, and here it precedes the tracker.
     */
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2) = SearchUserReviewViewModel(
        paramsHolder.a<SearchUserReviewItem>(),
        scope.e(AnalyticsTracker::class, null, null)
    )
}
