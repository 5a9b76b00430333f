/*
 * Creates TimelineCoordinatePopularViewModel with three constructor arguments, each resolved from
 * the Koin graph by declared type. Resolution fails if any one is not registered.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.timeline.TimelineCoordinatePopularViewModel
import org.koin.core.scope.Scope

object TimelineCoordinatePopularDefinition : (Scope, ParametersHolder) -> TimelineCoordinatePopularViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TimelineCoordinatePopularViewModel =
        TimelineCoordinatePopularViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
