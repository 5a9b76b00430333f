/*
 * Koin definition that builds TimelineBlogPinViewModel from two dependencies, each resolved from
 * the scope by constructor parameter type; parameters are ignored.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.timeline.TimelineBlogPinViewModel
import org.koin.core.scope.Scope

internal object TimelineBlogPinViewModelDefinition : Function2<Scope, ParametersHolder, TimelineBlogPinViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TimelineBlogPinViewModel {
        return TimelineBlogPinViewModel(
            p1.get(), p1.get()
        )
    }
}
