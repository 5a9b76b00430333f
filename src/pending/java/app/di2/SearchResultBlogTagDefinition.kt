package app.di2

import jp.draneno.app.presentation.timeline.detail.SearchResultBlogTagViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchResultBlogTagDefinition : (Scope, DefinitionParameters) -> SearchResultBlogTagViewModel {
    /**
     * The three dependencies are inferred from the constructor. A fresh instance is made per
     * ViewModelStore owner.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchResultBlogTagViewModel =
        SearchResultBlogTagViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
