/*
 * Builds a SearchConditionBrandMultiViewModel for Koin from two values the caller passes and two
 * dependencies resolved from the scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.search.SearchConditionBrandMultiViewModel
import org.koin.core.scope.Scope

object SearchConditionBrandMultiViewModelDefinition :
    (Scope, ParametersHolder) -> SearchConditionBrandMultiViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): SearchConditionBrandMultiViewModel {

        // The first two caller parameters go, in order, into the first two arguments, so callers
        // must supply both.
        return SearchConditionBrandMultiViewModel(
            params.component1(),
            params.component2(),
            scope.get(),
            scope.get(),
        )
    }
}
