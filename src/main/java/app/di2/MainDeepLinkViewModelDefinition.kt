/*
 * Koin factory for the app.main2 DeepLinkViewModel, with both arguments resolved from p1 by
 * inferred type and p2 unused.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import app.main2.DeepLinkViewModel
import org.koin.core.scope.Scope

internal object MainDeepLinkViewModelDefinition : Function2<Scope, ParametersHolder, DeepLinkViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DeepLinkViewModel {
        return DeepLinkViewModel(
            p1.get(), p1.get()
        )
    }
}
