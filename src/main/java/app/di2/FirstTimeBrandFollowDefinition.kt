/*
 * Creates FirstTimeBrandFollowViewModel with three constructor arguments, each looked up in the
 * Koin graph by its declared type. Resolution fails if any of them is not registered.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.first.brand.FirstTimeBrandFollowViewModel
import org.koin.core.scope.Scope

object FirstTimeBrandFollowDefinition : (Scope, ParametersHolder) -> FirstTimeBrandFollowViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FirstTimeBrandFollowViewModel =
        FirstTimeBrandFollowViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
