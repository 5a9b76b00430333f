/*
 * Koin definition that builds a new SignalViewModel on each invoke, reading neither scope nor
 * parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope
import app.viewmodel.SignalViewModel

internal object SignalViewModelDefinition : Function2<Scope, ParametersHolder, SignalViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SignalViewModel {
        return SignalViewModel()
    }
}
