/*
 * Koin factory returning a new ListViewModel with no arguments; scope and paramsHolder go unused.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.ui.ListViewModel

internal object ListViewModelDefinition : Function2<Scope, ParametersHolder, ListViewModel> {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = ListViewModel()
}
