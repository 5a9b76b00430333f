package app.di2

import app.account.AccountRepository
import app.account.AnalyticsTracker
import app.account.FirebaseTopicRepository
import app.account.FollowRepository
import app.account.MessageStateViewModel
import app.account.NewsRepository
import app.main2.ServiceStatus
import jp.draneno.app.presentation.auth.LoginViewModel

/**
 * Six scope.e results are passed in the order the constructor takes them, and the ServiceStatus
 * from params.a() comes last. Any reordering here must follow the constructor.
 */
val LoginViewModelDefinition: (kj.a_2, hj.a_2) -> LoginViewModel = {
    scope, params ->
    val serviceStatus: ServiceStatus = params.a()
    LoginViewModel(

        scope.e(AccountRepository::class, null, null), scope.e(FollowRepository::class, null, null), scope.e(AnalyticsTracker::class, null, null),
        scope.e(FirebaseTopicRepository::class, null, null), scope.e(MessageStateViewModel::class, null, null), scope.e(NewsRepository::class, null, null),
        serviceStatus
    )
}
