package app.di2

import jp.draneno.app.presentation.timeline.TimelineCoordinatePopularViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TimelineCoordinatePopularDefinition : (Scope, DefinitionParameters) -> TimelineCoordinatePopularViewModel {
    /**
     * Argument types come from the constructor signature, so reordering its parameters needs no
     * change here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TimelineCoordinatePopularViewModel =
        TimelineCoordinatePopularViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
