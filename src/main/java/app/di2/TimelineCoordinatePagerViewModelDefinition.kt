/*
 * Builds a TimelineCoordinatePagerViewModel for Koin from four dependencies resolved from the
 * scope by constructor parameter type.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.timeline.TimelineCoordinatePagerViewModel
import org.koin.core.scope.Scope

object TimelineCoordinatePagerViewModelDefinition :
    (Scope, ParametersHolder) -> TimelineCoordinatePagerViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): TimelineCoordinatePagerViewModel {

        // Each argument is resolved independently by its declared type, so a type missing from the
        // scope makes this construction fail.
        return TimelineCoordinatePagerViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
