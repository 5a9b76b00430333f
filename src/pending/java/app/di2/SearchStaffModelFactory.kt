package app.di2

import app.account.AnalyticsTracker
import app.account.ContentRepository
import domain.FollowRepository
import app.account.ProductRepository
import search.ui.RecommendProductViewModel

/**
 * Produces a RecommendProductViewModel. Its four positional arguments must keep constructor order:
 * content, product, follow, analytics.
 */
internal object SearchStaffModelFactory : Function2<kj.a_2, hj.a_2, RecommendProductViewModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2): RecommendProductViewModel = RecommendProductViewModel(
        scope.e(ContentRepository::class, null, null),
        scope.e(ProductRepository::class, null, null),
        scope.e(FollowRepository::class, null, null),
        scope.e(AnalyticsTracker::class, null, null)
    )
}
