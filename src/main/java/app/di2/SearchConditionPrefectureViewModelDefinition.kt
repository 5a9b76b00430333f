/*
 * Builds a SearchConditionPrefectureViewModel for Koin by pairing one value the caller passes with
 * a single dependency resolved from the scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.search.SearchConditionPrefectureViewModel
import org.koin.core.scope.Scope

object SearchConditionPrefectureViewModelDefinition :
    (Scope, ParametersHolder) -> SearchConditionPrefectureViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): SearchConditionPrefectureViewModel {

        // Requesting this view model without at least one parameter leaves the first argument
        // unfilled.
        return SearchConditionPrefectureViewModel(
            params.component1(),
            scope.get(),
        )
    }
}
