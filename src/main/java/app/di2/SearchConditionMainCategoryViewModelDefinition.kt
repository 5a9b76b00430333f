/*
 * Builds a SearchConditionMainCategoryViewModel for Koin from one caller-supplied value and two
 * dependencies resolved from the scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.search.SearchConditionMainCategoryViewModel
import org.koin.core.scope.Scope

object SearchConditionMainCategoryViewModelDefinition :
    (Scope, ParametersHolder) -> SearchConditionMainCategoryViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): SearchConditionMainCategoryViewModel {

        // The caller's first parameter becomes the first argument, and the remaining two come from
        // the scope by type.
        return SearchConditionMainCategoryViewModel(
            params.component1(),
            scope.get(),
            scope.get(),
        )
    }
}
