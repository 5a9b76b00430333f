/*
 * Builds a NewsDetailShopBlogViewModel from a Koin scope with the same four default bindings as
 * the brand blog factory, with ProductRepository2 passed as timelineRepository.
 */
package app.di2

import app.account.AnalyticsTracker
import app.account.FollowRepository
import app.account.NewsRepository
import app.account.ProductRepository2
import jp.draneno.app.presentation.news.detail.NewsDetailShopBlogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewsDetailShopBlogViewModelFactory: Function2<Scope, ParametersHolder, NewsDetailShopBlogViewModel> {
    /**
     * A fresh view model is constructed on each call, and a failure in any of the four lookups
     * stops construction.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NewsDetailShopBlogViewModel = NewsDetailShopBlogViewModel(
        repository = scope.get<NewsRepository>(null, null),
        trackingRepository = scope.get<AnalyticsTracker>(null, null),
        timelineRepository = scope.get<ProductRepository2>(null, null),
        followRepository = scope.get<FollowRepository>(null, null),
    )
}
