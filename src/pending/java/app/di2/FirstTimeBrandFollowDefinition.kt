package app.di2

import jp.draneno.app.presentation.first.brand.FirstTimeBrandFollowViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FirstTimeBrandFollowDefinition : (Scope, DefinitionParameters) -> FirstTimeBrandFollowViewModel {
    /**
     * Three dependencies, all inferred from the constructor. Each needs a definition registered in
     * appModule.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FirstTimeBrandFollowViewModel =
        FirstTimeBrandFollowViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
