/*
 * Koin factory returning a new ScreenViewModel with no arguments; scope and parameters are
 * ignored.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope
import app.ui.ScreenViewModel

object ScreenViewModelDefinition : (Scope, ParametersHolder) -> ScreenViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ScreenViewModel =
        ScreenViewModel()
}
