/*
 * Koin factory function returning a new NotificationViewModel with no arguments; scope and params
 * are ignored.
 */
package app.di2

import app.viewmodel2.NotificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationViewModelDefinition: Function2<Scope, ParametersHolder, NotificationViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationViewModel = NotificationViewModel()
}
