package app.di2

import hj.a_2
import jp.draneno.app.presentation.timeline.TimelineCoordinateNewViewModel
import org.koin.core.scope.Scope

object TimelineCoordinateNewViewModelDefinition :
    (Scope, a_2) -> TimelineCoordinateNewViewModel {

    override fun invoke(scope: Scope, params: a_2): TimelineCoordinateNewViewModel {

        // Three scope lookups. Each get() is typed by the constructor parameter it fills.
        return TimelineCoordinateNewViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
