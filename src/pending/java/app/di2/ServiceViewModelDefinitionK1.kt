package app.di2

import app.account.AccountRepository
import app.account.AnalyticsTracker
import app.account.MessageStateViewModel
import app.data.GoogleAnalytics
import app.settings.SettingsViewModel

/**
 * Builds SettingsViewModel from four scope.e results only, MessageStateViewModel being the last.
 * params is not read.
 */
val ServiceViewModelDefinitionK1: (kj.a_2, hj.a_2) -> SettingsViewModel = {
    scope, params ->
    SettingsViewModel(

        scope.e(AccountRepository::class, null, null), scope.e(AnalyticsTracker::class, null, null), scope.e(GoogleAnalytics::class, null, null),
        scope.e(MessageStateViewModel::class, null, null),
    )
}
