package app.di2

import hj.a_2
import jp.draneno.app.presentation.timeline.detail.SearchResultCoordinateTagViewModel
import org.koin.core.scope.Scope

object SearchResultCoordinateTagViewModelDefinition :
    (Scope, a_2) -> SearchResultCoordinateTagViewModel {

    override fun invoke(scope: Scope, params: a_2): SearchResultCoordinateTagViewModel {

        // All three arguments come from the scope. None of the params values are read here.
        return SearchResultCoordinateTagViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
