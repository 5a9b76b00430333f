package app.di2

import app.account.AnalyticsTracker
import app.account.NewsRepository
import jp.draneno.app.presentation.news.detail.NewsDetailShopViewModel

/**
 * Builds NewsDetailShopViewModel from NewsRepository and AnalyticsTracker only, and params is not
 * read.
 */
val NewsDetailShopViewModelDefinition: (kj.a_2, hj.a_2) -> NewsDetailShopViewModel = {
    scope, params ->
    NewsDetailShopViewModel(

        scope.e(NewsRepository::class, null, null), scope.e(AnalyticsTracker::class, null, null),
    )
}
