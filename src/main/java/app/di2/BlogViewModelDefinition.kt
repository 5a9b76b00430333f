/*
 * Builds a BlogViewModel for Koin by resolving all three constructor arguments from the scope by
 * their declared types, and reads none of the caller's parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.timeline.detail.BlogViewModel
import org.koin.core.scope.Scope

object BlogViewModelDefinition :
    (Scope, ParametersHolder) -> BlogViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): BlogViewModel {

        return BlogViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
