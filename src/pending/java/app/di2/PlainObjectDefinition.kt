package app.di2

import app.blog.ui.CoordinateTagSelectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PlainObjectDefinition : (Scope, DefinitionParameters) -> CoordinateTagSelectionViewModel {
    /**
     * No dependencies or parameters. Koin only ties this view model to its owner's lifecycle.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CoordinateTagSelectionViewModel =
        CoordinateTagSelectionViewModel()
}
