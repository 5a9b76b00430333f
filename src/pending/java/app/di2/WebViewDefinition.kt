package app.di2

import jp.draneno.app.presentation.web.WebViewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WebViewDefinition : (Scope, DefinitionParameters) -> WebViewViewModel {
    /**
     * Three arguments, each resolved by its declared type from the graph.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WebViewViewModel =
        WebViewViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
