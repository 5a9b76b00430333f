/*
 * Builds a HomeRecommendCoordinateAllViewModel for Koin by combining three positional caller
 * parameters with three scope-resolved dependencies.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.home.HomeRecommendCoordinateAllViewModel
import org.koin.core.scope.Scope

object HomeRecommendCoordinateAllViewModelDefinition :
    (Scope, ParametersHolder) -> HomeRecommendCoordinateAllViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): HomeRecommendCoordinateAllViewModel {

        // The caller's first, second and third parameters map to arguments one, two and six, so
        // reordering them at the call site mis-wires the view model.
        return HomeRecommendCoordinateAllViewModel(
            params.component1(),
            params.component2(),
            scope.get(),
            scope.get(),
            scope.get(),
            params.component3(),
        )
    }
}
