package app.di2

import app.blog.ui.TagSelectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SimpleObjectDefinition : (Scope, DefinitionParameters) -> TagSelectionViewModel {
    /**
     * No constructor arguments. Koin supplies only lifecycle scoping here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TagSelectionViewModel =
        TagSelectionViewModel()
}
