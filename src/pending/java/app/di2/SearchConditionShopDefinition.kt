package app.di2

import jp.draneno.app.presentation.search.SearchConditionShopViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchConditionShopDefinition : (Scope, DefinitionParameters) -> SearchConditionShopViewModel {
    /**
     * Both arguments are resolved by type. A missing definition fails when this is first
     * requested.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchConditionShopViewModel =
        SearchConditionShopViewModel(
            scope.get(),
            scope.get(),
        )
}
