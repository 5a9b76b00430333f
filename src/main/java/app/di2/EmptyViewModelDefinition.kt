/*
 * Koin factory returning a new EmptyViewModel with no arguments; scope and paramsHolder are
 * unused.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.email.EmptyViewModel

internal object EmptyViewModelDefinition : Function2<Scope, ParametersHolder, EmptyViewModel> {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = EmptyViewModel()
}
