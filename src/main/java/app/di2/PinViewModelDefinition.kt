/*
 * Koin factory lambda that builds a PinViewModel from the scope's AccountRepository and
 * AnalyticsTracker; params is not read.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AccountRepository
import app.account.AnalyticsTracker
import pin.PinViewModel

val PinViewModelDefinition: (Scope, ParametersHolder) -> PinViewModel = {
    scope, params ->
    PinViewModel(

        scope.get(AccountRepository::class, null, null), scope.get(AnalyticsTracker::class, null, null),
    )
}
