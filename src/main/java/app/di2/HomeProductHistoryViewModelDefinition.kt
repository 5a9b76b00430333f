package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.data.GoogleAnalytics
import app.filter.SolmeBex
import jp.draneno.app.presentation.home.HomeProductHistoryViewModel

/**
 * The SolmeBex from params.component1() is passed after the three scope lookups, which run
 * ContentRepository first and GoogleAnalytics third.
 */
val HomeProductHistoryViewModelDefinition: (Scope, ParametersHolder) -> HomeProductHistoryViewModel = {
    scope, params ->
    val solmeBex: SolmeBex = params.component1()
    HomeProductHistoryViewModel(

        scope.get(ContentRepository::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(GoogleAnalytics::class, null, null),
        solmeBex
    )
}
