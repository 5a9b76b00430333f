package app.di2

import jp.draneno.app.presentation.news.ReadNewsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReadNewsDefinition : (Scope, DefinitionParameters) -> ReadNewsViewModel {
    /**
     * A single dependency, resolved from the graph by its constructor type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReadNewsViewModel =
        ReadNewsViewModel(
            scope.get(),
        )
}
