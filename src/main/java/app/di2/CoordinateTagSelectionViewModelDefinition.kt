/*
 * Koin factory returning a new CoordinateTagSelectionViewModel with no constructor arguments,
 * ignoring both scope and parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import app.blog.ui.CoordinateTagSelectionViewModel
import org.koin.core.scope.Scope

object CoordinateTagSelectionViewModelDefinition : (Scope, ParametersHolder) -> CoordinateTagSelectionViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoordinateTagSelectionViewModel =
        CoordinateTagSelectionViewModel()
}
