/*
 * Koin definition that builds TimelineBlogNewViewModel from three dependencies, each resolved from
 * the scope by constructor parameter type; parameters are ignored.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.timeline.TimelineBlogNewViewModel
import org.koin.core.scope.Scope

internal object TimelineBlogNewViewModelDefinition : Function2<Scope, ParametersHolder, TimelineBlogNewViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TimelineBlogNewViewModel {
        return TimelineBlogNewViewModel(
            p1.get(), p1.get(), p1.get()
        )
    }
}
