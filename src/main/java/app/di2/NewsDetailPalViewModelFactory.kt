/*
 * Builds a NewsDetailPalViewModel from a Koin scope using only the default NewsRepository and
 * AnalyticsTracker bindings, unlike the blog variants, which also take ProductRepository2 and
 * FollowRepository.
 */
package app.di2

import app.account.AnalyticsTracker
import app.account.NewsRepository
import jp.draneno.app.presentation.news.detail.NewsDetailPalViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewsDetailPalViewModelFactory: Function2<Scope, ParametersHolder, NewsDetailPalViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): NewsDetailPalViewModel = NewsDetailPalViewModel(
        repository = scope.get<NewsRepository>(null, null),
        trackingRepository = scope.get<AnalyticsTracker>(null, null),
    )
}
