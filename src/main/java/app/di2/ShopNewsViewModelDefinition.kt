/*
 * Builds ShopNewsViewModel for Koin from two scope lookups, ignoring the parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import app.news.ShopNewsViewModel
import org.koin.core.scope.Scope

internal object ShopNewsViewModelDefinition : Function2<Scope, ParametersHolder, ShopNewsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ShopNewsViewModel {
        // Each get() takes its type from the matching constructor parameter.
        return ShopNewsViewModel(
            p1.get(), p1.get()
        )
    }
}
