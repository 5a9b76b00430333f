package app.di2

import app.account.AnalyticsTracker
import app.account.NewsRepository
import jp.draneno.app.presentation.news.detail.NewsDetailViewModel

/**
 * Builds NewsDetailViewModel from NewsRepository and AnalyticsTracker only, and params is never
 * read.
 */
val NewsDetailViewModelDefinition: (kj.a_2, hj.a_2) -> NewsDetailViewModel = {
    scope, params ->
    NewsDetailViewModel(

        scope.e(NewsRepository::class, null, null), scope.e(AnalyticsTracker::class, null, null),
    )
}
