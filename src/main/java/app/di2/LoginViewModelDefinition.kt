package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AccountRepository
import app.account.AnalyticsTracker
import app.account.FirebaseTopicRepository
import app.account.FollowRepository
import app.account.MessageStateViewModel
import app.account.NewsRepository
import app.main2.ServiceStatus
import jp.draneno.app.presentation.auth.LoginViewModel

/**
 * Six scope lookups are passed in the order the constructor takes them, and the ServiceStatus
 * from params.component1() comes last. Any reordering here must follow the constructor.
 */
val LoginViewModelDefinition: (Scope, ParametersHolder) -> LoginViewModel = {
    scope, params ->
    val serviceStatus: ServiceStatus = params.component1()
    LoginViewModel(

        scope.get(AccountRepository::class, null, null), scope.get(FollowRepository::class, null, null), scope.get(AnalyticsTracker::class, null, null),
        scope.get(FirebaseTopicRepository::class, null, null), scope.get(MessageStateViewModel::class, null, null), scope.get(NewsRepository::class, null, null),
        serviceStatus
    )
}
