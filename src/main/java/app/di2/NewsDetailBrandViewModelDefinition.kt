/*
 * Builds a NewsDetailBrandViewModel from NewsRepository and AnalyticsTracker, both resolved from
 * the Koin scope each time the lambda runs.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.NewsRepository
import jp.draneno.app.presentation.news.detail.NewsDetailBrandViewModel

/**
 * params is never read.
 */
val NewsDetailBrandViewModelDefinition: (Scope, ParametersHolder) -> NewsDetailBrandViewModel = {
    scope, params ->
    NewsDetailBrandViewModel(

        scope.get(NewsRepository::class, null, null), scope.get(AnalyticsTracker::class, null, null),
    )
}
