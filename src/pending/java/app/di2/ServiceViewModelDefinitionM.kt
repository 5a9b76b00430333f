package app.di2

import app.account.AccountRepository
import app.account.AnalyticsTracker
import pin.PinViewModel

/**
 * Builds PinViewModel from AccountRepository and AnalyticsTracker, and params is not read.
 */
val ServiceViewModelDefinitionM: (kj.a_2, hj.a_2) -> PinViewModel = {
    scope, params ->
    PinViewModel(

        scope.e(AccountRepository::class, null, null), scope.e(AnalyticsTracker::class, null, null),
    )
}
