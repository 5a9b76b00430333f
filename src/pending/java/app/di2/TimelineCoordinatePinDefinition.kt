package app.di2

import jp.draneno.app.presentation.timeline.TimelineCoordinatePinViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TimelineCoordinatePinDefinition : (Scope, DefinitionParameters) -> TimelineCoordinatePinViewModel {
    /**
     * Two dependencies, both resolved from the graph by their constructor types.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TimelineCoordinatePinViewModel =
        TimelineCoordinatePinViewModel(
            scope.get(),
            scope.get(),
        )
}
