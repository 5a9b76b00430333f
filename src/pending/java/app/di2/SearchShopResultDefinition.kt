package app.di2

import jp.draneno.app.presentation.search.SearchShopResultViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchShopResultDefinition : (Scope, DefinitionParameters) -> SearchShopResultViewModel {
    /**
     * Two graph dependencies. A missing definition for either fails when this is first requested.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchShopResultViewModel =
        SearchShopResultViewModel(
            scope.get(),
            scope.get(),
        )
}
