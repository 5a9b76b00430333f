/*
 * Builds a MessagePagerViewModel from a Koin scope, passing the default MessageStateViewModel
 * binding as messageRepository and AnalyticsTracker as trackingRepository.
 */
package app.di2

import app.account.AnalyticsTracker
import app.account.MessageStateViewModel
import jp.draneno.app.presentation.message.MessagePagerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessagePagerViewModelFactory: Function2<Scope, ParametersHolder, MessagePagerViewModel> {
    /**
     * Each call constructs a new view model.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): MessagePagerViewModel = MessagePagerViewModel(
        messageRepository = scope.get<MessageStateViewModel>(null, null),
        trackingRepository = scope.get<AnalyticsTracker>(null, null),
    )
}
