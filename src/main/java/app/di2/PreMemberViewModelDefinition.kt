package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AccountRepository
import app.account.AnalyticsTracker
import app.data.GoogleAnalytics
import app.main2.ServiceStatus
import jp.draneno.app.presentation.member.PreMemberViewModel

/**
 * Builds PreMemberViewModel. params.component1() is typed ServiceStatus and params.component2() String, and both are
 * passed last, in that order.
 */
val PreMemberViewModelDefinition: (Scope, ParametersHolder) -> PreMemberViewModel = {
    scope, params ->
    val serviceStatus: ServiceStatus = params.component1()
    val text: String = params.component2()
    PreMemberViewModel(

        scope.get(AccountRepository::class, null, null), scope.get(AnalyticsTracker::class, null, null), scope.get(GoogleAnalytics::class, null, null),
        serviceStatus, text
    )
}
