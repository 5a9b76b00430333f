package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AccountRepository
import app.account.AnalyticsTracker
import app.account.MessageStateViewModel
import app.data.GoogleAnalytics
import app.settings.SettingsViewModel

/**
 * Builds SettingsViewModel from four scope lookups only, MessageStateViewModel being the last.
 * params is not read.
 */
val SettingsViewModelDefinition: (Scope, ParametersHolder) -> SettingsViewModel = {
    scope, params ->
    SettingsViewModel(

        scope.get(AccountRepository::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(GoogleAnalytics::class, null, null),
        scope.get(MessageStateViewModel::class, null, null),
    )
}
