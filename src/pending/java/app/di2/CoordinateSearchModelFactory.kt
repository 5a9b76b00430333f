package app.di2

import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.ProductRepository
import search.ui.RecommendViewModel

/**
 * Produces a RecommendViewModel from ContentRepository, ProductRepository and AnalyticsTracker,
 * passed in that constructor order.
 */
internal object CoordinateSearchModelFactory : Function2<kj.a_2, hj.a_2, RecommendViewModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2): RecommendViewModel = RecommendViewModel(
        scope.e(ContentRepository::class, null, null),
        scope.e(ProductRepository::class, null, null),
        scope.e(AnalyticsTracker::class, null, null)
    )
}
