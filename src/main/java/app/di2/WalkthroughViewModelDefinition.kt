/*
 * Koin definition that builds WalkthroughViewModel from two dependencies, each looked up in the
 * scope by constructor parameter type; parameters are ignored.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.walkthrough.WalkthroughViewModel
import org.koin.core.scope.Scope

internal object WalkthroughViewModelDefinition : Function2<Scope, ParametersHolder, WalkthroughViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): WalkthroughViewModel {
        return WalkthroughViewModel(
            p1.get(), p1.get()
        )
    }
}
