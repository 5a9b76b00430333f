package app.di2

import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.data.GoogleAnalytics
import app.filter.SolmeBex
import jp.draneno.app.presentation.home.HomeProductHistoryViewModel

/**
 * The SolmeBex from params.a() is passed after the three scope.e results, which run
 * ContentRepository first and GoogleAnalytics third.
 */
val HomeProductHistoryViewModelDefinition: (kj.a_2, hj.a_2) -> HomeProductHistoryViewModel = {
    scope, params ->
    val solmeBex: SolmeBex = params.a()
    HomeProductHistoryViewModel(

        scope.e(ContentRepository::class, null, null), scope.e(AnalyticsTracker::class, null, null), scope.e(GoogleAnalytics::class, null, null),
        solmeBex
    )
}
