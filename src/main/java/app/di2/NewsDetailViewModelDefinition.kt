/*
 * Builds a NewsDetailViewModel by resolving NewsRepository, then AnalyticsTracker, from the Koin
 * scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.NewsRepository
import jp.draneno.app.presentation.news.detail.NewsDetailViewModel

/**
 * Neither lookup uses a qualifier or parameters, and params itself is ignored.
 */
val NewsDetailViewModelDefinition: (Scope, ParametersHolder) -> NewsDetailViewModel = {
    scope, params ->
    NewsDetailViewModel(

        scope.get(NewsRepository::class, null, null), scope.get(AnalyticsTracker::class, null, null),
    )
}
