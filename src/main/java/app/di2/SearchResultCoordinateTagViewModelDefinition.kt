/*
 * Builds a SearchResultCoordinateTagViewModel for Koin by resolving all three constructor
 * arguments from the scope by their declared types, and ignores any parameters the caller passes.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.timeline.detail.SearchResultCoordinateTagViewModel
import org.koin.core.scope.Scope

object SearchResultCoordinateTagViewModelDefinition :
    (Scope, ParametersHolder) -> SearchResultCoordinateTagViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): SearchResultCoordinateTagViewModel {

        return SearchResultCoordinateTagViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
