/*
 * Creates SearchResultBlogTagViewModel with three constructor arguments, each resolved from the
 * Koin graph by declared type. Resolution fails if any of them is not registered.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.timeline.detail.SearchResultBlogTagViewModel
import org.koin.core.scope.Scope

object SearchResultBlogTagDefinition : (Scope, ParametersHolder) -> SearchResultBlogTagViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchResultBlogTagViewModel =
        SearchResultBlogTagViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
