package app.di2

import hj.a_2
import jp.draneno.app.presentation.search.SearchConditionMainCategoryViewModel
import org.koin.core.scope.Scope

object SearchConditionMainCategoryViewModelDefinition :
    (Scope, a_2) -> SearchConditionMainCategoryViewModel {

    override fun invoke(scope: Scope, params: a_2): SearchConditionMainCategoryViewModel {

        // One params value, then two scope lookups. Each lookup's type is inferred from its
        // constructor slot.
        return SearchConditionMainCategoryViewModel(
            params.a(),
            scope.get(),
            scope.get(),
        )
    }
}
