/*
 * Builds a BrandViewModel for Koin, mixing dependencies resolved from the scope with one value the
 * caller passes in.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.timeline.detail.BrandViewModel
import org.koin.core.scope.Scope

object BrandViewModelDefinition :
    (Scope, ParametersHolder) -> BrandViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): BrandViewModel {

        // The caller's first parameter becomes the fourth argument, so whoever requests this view
        // model must pass at least one parameter.
        return BrandViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            params.component1(),
        )
    }
}
