/*
 * Koin definition that builds a new TagSelectionViewModel on each invoke, ignoring scope and
 * parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import app.blog.ui.TagSelectionViewModel
import org.koin.core.scope.Scope

object TagSelectionViewModelDefinition : (Scope, ParametersHolder) -> TagSelectionViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TagSelectionViewModel =
        TagSelectionViewModel()
}
