package app.di2

import hj.a_2
import jp.draneno.app.presentation.search.SearchConditionPrefectureViewModel
import org.koin.core.scope.Scope

object SearchConditionPrefectureViewModelDefinition :
    (Scope, a_2) -> SearchConditionPrefectureViewModel {

    override fun invoke(scope: Scope, params: a_2): SearchConditionPrefectureViewModel {

        // Arguments are positional, and scope.get() takes its type from the constructor slot it
        // fills.
        return SearchConditionPrefectureViewModel(
            params.a(),
            scope.get(),
        )
    }
}
