package app.di2

import app.account.AccountRepository
import app.account.AnalyticsTracker
import app.data.GoogleAnalytics
import app.main2.ServiceStatus
import jp.draneno.app.presentation.member.PreMemberViewModel

/**
 * Builds PreMemberViewModel. params.a() is typed ServiceStatus and params.b() String, and both are
 * passed last, in that order.
 */
val PreMemberViewModelDefinition: (kj.a_2, hj.a_2) -> PreMemberViewModel = {
    scope, params ->
    val serviceStatus: ServiceStatus = params.a()
    val text: String = params.b()
    PreMemberViewModel(

        scope.e(AccountRepository::class, null, null), scope.e(AnalyticsTracker::class, null, null), scope.e(GoogleAnalytics::class, null, null),
        serviceStatus, text
    )
}
