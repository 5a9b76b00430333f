package app.di2

import hj.a_2
import jp.draneno.app.presentation.timeline.TimelineCoordinatePagerViewModel
import org.koin.core.scope.Scope

object TimelineCoordinatePagerViewModelDefinition :
    (Scope, a_2) -> TimelineCoordinatePagerViewModel {

    override fun invoke(scope: Scope, params: a_2): TimelineCoordinatePagerViewModel {

        // Every dependency is resolved from the scope, so each needs a definition reachable from
        // it.
        return TimelineCoordinatePagerViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
