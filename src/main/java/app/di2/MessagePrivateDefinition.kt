/*
 * Creates MessagePrivateViewModel from two dependencies that Koin resolves by the types of its
 * constructor parameters. Nothing passed at the call site is read.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.message.MessagePrivateViewModel
import org.koin.core.scope.Scope

object MessagePrivateDefinition : (Scope, ParametersHolder) -> MessagePrivateViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MessagePrivateViewModel =
        MessagePrivateViewModel(
            scope.get(),
            scope.get(),
        )
}
