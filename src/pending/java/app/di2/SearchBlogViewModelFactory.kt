package app.di2

import app.account.AnalyticsTracker
import jp.draneno.app.presentation.search.SearchBlogViewModel

/**
 * Each call creates a new SearchBlogViewModel whose only dependency is AnalyticsTracker.
 */
internal object SearchBlogViewModelFactory : Function2<kj.a_2, hj.a_2, SearchBlogViewModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2) = SearchBlogViewModel(
        scope.e(AnalyticsTracker::class, null, null)
    )
}
