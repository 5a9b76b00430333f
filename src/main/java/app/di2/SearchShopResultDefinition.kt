/*
 * Creates SearchShopResultViewModel from two graph dependencies resolved by type. The internal
 * modifier keeps this definition visible only inside its module.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.search.SearchShopResultViewModel
import org.koin.core.scope.Scope

internal object SearchShopResultDefinition : (Scope, ParametersHolder) -> SearchShopResultViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchShopResultViewModel =
        SearchShopResultViewModel(
            scope.get(),
            scope.get(),
        )
}
