/*
 * Creates TimelineCoordinateRecommendViewModel with three constructor arguments, each resolved
 * from the Koin graph by declared type. Resolution fails if any one is not registered.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.timeline.TimelineCoordinateRecommendViewModel
import org.koin.core.scope.Scope

object TimelineCoordinateRecommendDefinition : (Scope, ParametersHolder) -> TimelineCoordinateRecommendViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TimelineCoordinateRecommendViewModel =
        TimelineCoordinateRecommendViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
