/*
 * Creates SearchConditionShopViewModel from two dependencies looked up in the Koin graph by
 * constructor parameter type. Parameters passed at injection time go unused.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.search.SearchConditionShopViewModel
import org.koin.core.scope.Scope

object SearchConditionShopDefinition : (Scope, ParametersHolder) -> SearchConditionShopViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchConditionShopViewModel =
        SearchConditionShopViewModel(
            scope.get(),
            scope.get(),
        )
}
