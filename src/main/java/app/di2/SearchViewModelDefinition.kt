/*
 * Koin definition that builds a new SearchViewModel on each invoke, reading neither scope nor
 * parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope
import app.ui.SearchViewModel

internal object SearchViewModelDefinition : Function2<Scope, ParametersHolder, SearchViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SearchViewModel {
        return SearchViewModel()
    }
}
