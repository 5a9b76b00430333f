/*
 * Creates TimelineCoordinatePinViewModel from two dependencies that Koin resolves by the types of
 * its constructor parameters. Caller parameters are not read.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.timeline.TimelineCoordinatePinViewModel
import org.koin.core.scope.Scope

object TimelineCoordinatePinDefinition : (Scope, ParametersHolder) -> TimelineCoordinatePinViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TimelineCoordinatePinViewModel =
        TimelineCoordinatePinViewModel(
            scope.get(),
            scope.get(),
        )
}
