package app.di2

import app.account.AnalyticsTracker
import app.account.MessageStateViewModel
import jp.draneno.app.presentation.message.MessageFavoriteNotificationViewModel

/**
 * Each call creates a new MessageFavoriteNotificationViewModel. The MessageStateViewModel argument
 * must stay ahead of AnalyticsTracker.
 */
internal object MessageFavoriteNotificationViewModelFactory : Function2<kj.a_2, hj.a_2, MessageFavoriteNotificationViewModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2) = MessageFavoriteNotificationViewModel(
        scope.e(MessageStateViewModel::class, null, null),
        scope.e(AnalyticsTracker::class, null, null)
    )
}
