/*
 * Builds a NewsDetailShopViewModel, resolving its NewsRepository and AnalyticsTracker from the
 * scope it is given.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.NewsRepository
import jp.draneno.app.presentation.news.detail.NewsDetailShopViewModel

/**
 * Argument order must match the constructor; params goes unused.
 */
val NewsDetailShopViewModelDefinition: (Scope, ParametersHolder) -> NewsDetailShopViewModel = {
    scope, params ->
    NewsDetailShopViewModel(

        scope.get(NewsRepository::class, null, null), scope.get(AnalyticsTracker::class, null, null),
    )
}
