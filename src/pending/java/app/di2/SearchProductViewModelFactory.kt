package app.di2

import app.account.AnalyticsTracker
import app.account.ContentRepository
import jp.draneno.app.presentation.search.SearchProductViewModel

/**
 * AnalyticsTracker comes first and ContentRepository second here, the reverse of the sibling
 * factories, so keep this order.
 */
internal object SearchProductViewModelFactory : Function2<kj.a_2, hj.a_2, SearchProductViewModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2) = SearchProductViewModel(
        scope.e(AnalyticsTracker::class, null, null),
        scope.e(ContentRepository::class, null, null)
    )
}
