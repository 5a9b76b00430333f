package app.di2

import jp.draneno.app.presentation.message.MessagePrivateViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MessagePrivateDefinition : (Scope, DefinitionParameters) -> MessagePrivateViewModel {
    /**
     * Two dependencies, both resolved from the graph by their parameter types.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MessagePrivateViewModel =
        MessagePrivateViewModel(
            scope.get(),
            scope.get(),
        )
}
