/*
 * Koin factory that builds a MessageFavoriteNotificationViewModel from two dependencies resolved
 * in the calling scope; the passed parameters are ignored.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.MessageStateViewModel
import jp.draneno.app.presentation.message.MessageFavoriteNotificationViewModel

internal object MessageFavoriteNotificationViewModelFactory : Function2<Scope, ParametersHolder, MessageFavoriteNotificationViewModel> {
    /**
     * A null qualifier and null parameters select each type's default, unnamed definition.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = MessageFavoriteNotificationViewModel(
        scope.get(MessageStateViewModel::class, null, null),
        scope.get(AnalyticsTracker::class, null, null)
    )
}
