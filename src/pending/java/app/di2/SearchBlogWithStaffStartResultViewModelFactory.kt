package app.di2

import app.account.AnalyticsTracker
import app.account.ContentRepository
import domain.FollowRepository
import jp.draneno.app.presentation.search.SearchBlogWithStaffStartResultViewModel

/**
 * Builds a SearchBlogWithStaffStartResultViewModel. Its positional arguments must follow the
 * constructor order: content, follow, analytics.
 */
internal object SearchBlogWithStaffStartResultViewModelFactory : Function2<kj.a_2, hj.a_2, SearchBlogWithStaffStartResultViewModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2) = SearchBlogWithStaffStartResultViewModel(
        scope.e(ContentRepository::class, null, null),
        scope.e(FollowRepository::class, null, null),
        scope.e(AnalyticsTracker::class, null, null)
    )
}
