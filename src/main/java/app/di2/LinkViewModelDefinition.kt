/*
 * Koin factory that builds a LinkViewModel, resolving its single argument from p1 by inferred
 * type; p2 is ignored.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import app.main.LinkViewModel
import org.koin.core.scope.Scope

internal object LinkViewModelDefinition :
    Function2<Scope, ParametersHolder, LinkViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LinkViewModel {
        return LinkViewModel(
            p1.get()
        )
    }
}
