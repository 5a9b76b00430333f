/*
 * Builds a NewsDetailBrandBlogViewModel from a Koin scope with four default bindings:
 * NewsRepository, AnalyticsTracker, ProductRepository2 passed as timelineRepository, and
 * FollowRepository.
 */
package app.di2

import app.account.AnalyticsTracker
import app.account.FollowRepository
import app.account.NewsRepository
import app.account.ProductRepository2
import jp.draneno.app.presentation.news.detail.NewsDetailBrandBlogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewsDetailBrandBlogViewModelFactory: Function2<Scope, ParametersHolder, NewsDetailBrandBlogViewModel> {
    /**
     * The arguments are resolved in the written order, and any one failing lookup stops the view
     * model from being constructed.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NewsDetailBrandBlogViewModel = NewsDetailBrandBlogViewModel(
        repository = scope.get<NewsRepository>(null, null),
        trackingRepository = scope.get<AnalyticsTracker>(null, null),
        timelineRepository = scope.get<ProductRepository2>(null, null),
        followRepository = scope.get<FollowRepository>(null, null),
    )
}
