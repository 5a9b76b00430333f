package app.di2

import hj.a_2
import jp.draneno.app.presentation.search.SearchConditionBrandMultiViewModel
import org.koin.core.scope.Scope

object SearchConditionBrandMultiViewModelDefinition :
    (Scope, a_2) -> SearchConditionBrandMultiViewModel {

    override fun invoke(scope: Scope, params: a_2): SearchConditionBrandMultiViewModel {

        // Two params values come before two scope lookups, and the order must match the
        // constructor.
        return SearchConditionBrandMultiViewModel(
            params.a(),
            params.b(),
            scope.get(),
            scope.get(),
        )
    }
}
