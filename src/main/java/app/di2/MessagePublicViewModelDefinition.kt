/*
 * Creates MessagePublicViewModel from two dependencies that Koin resolves by the types of its
 * constructor parameters. Nothing passed at the call site is read.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.message.MessagePublicViewModel
import org.koin.core.scope.Scope

object MessagePublicViewModelDefinition : (Scope, ParametersHolder) -> MessagePublicViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MessagePublicViewModel =
        MessagePublicViewModel(
            scope.get(),
            scope.get(),
        )
}
