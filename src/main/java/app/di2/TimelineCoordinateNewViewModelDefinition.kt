/*
 * Builds a TimelineCoordinateNewViewModel for Koin by resolving its three constructor arguments
 * from the scope by declared type, and never reads caller parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.timeline.TimelineCoordinateNewViewModel
import org.koin.core.scope.Scope

object TimelineCoordinateNewViewModelDefinition :
    (Scope, ParametersHolder) -> TimelineCoordinateNewViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): TimelineCoordinateNewViewModel {

        return TimelineCoordinateNewViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
