/*
 * Creates WebViewViewModel with three constructor arguments resolved from the Koin graph by type.
 * Caller parameters are ignored.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.web.WebViewViewModel
import org.koin.core.scope.Scope

object WebViewDefinition : (Scope, ParametersHolder) -> WebViewViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WebViewViewModel =
        WebViewViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
