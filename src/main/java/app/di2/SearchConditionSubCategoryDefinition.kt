/*
 * Builds SearchConditionSubCategoryViewModel from two Strings supplied by the caller at injection
 * time, plus two dependencies resolved from the graph by type.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.search.SearchConditionSubCategoryViewModel
import org.koin.core.scope.Scope

object SearchConditionSubCategoryDefinition : (Scope, ParametersHolder) -> SearchConditionSubCategoryViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchConditionSubCategoryViewModel {
        // Order matters: the first parameter is the type and the second the category. Resolution
        // fails if fewer than two are passed.
        val type = parameters.component1<String>()
        val category = parameters.component2<String>()

        return SearchConditionSubCategoryViewModel(
            type,
            category,
            scope.get(),
            scope.get(),
        )
    }
}
