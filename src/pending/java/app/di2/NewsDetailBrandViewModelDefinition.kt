package app.di2

import app.account.AnalyticsTracker
import app.account.NewsRepository
import jp.draneno.app.presentation.news.detail.NewsDetailBrandViewModel

/**
 * Builds NewsDetailBrandViewModel from NewsRepository and AnalyticsTracker only, and params is not
 * read.
 */
val NewsDetailBrandViewModelDefinition: (kj.a_2, hj.a_2) -> NewsDetailBrandViewModel = {
    scope, params ->
    NewsDetailBrandViewModel(

        scope.e(NewsRepository::class, null, null), scope.e(AnalyticsTracker::class, null, null),
    )
}
