package app.di2

import jp.draneno.app.presentation.timeline.TimelineCoordinateRecommendViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TimelineCoordinateRecommendDefinition : (Scope, DefinitionParameters) -> TimelineCoordinateRecommendViewModel {
    /**
     * Three dependencies inferred from the constructor. Each needs a matching definition, or
     * creation fails.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TimelineCoordinateRecommendViewModel =
        TimelineCoordinateRecommendViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
