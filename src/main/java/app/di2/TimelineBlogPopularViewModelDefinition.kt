/*
 * Koin definition that builds TimelineBlogPopularViewModel from three dependencies, each looked up
 * in the scope by constructor parameter type; passed parameters are ignored.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.timeline.TimelineBlogPopularViewModel
import org.koin.core.scope.Scope

internal object TimelineBlogPopularViewModelDefinition : Function2<Scope, ParametersHolder, TimelineBlogPopularViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TimelineBlogPopularViewModel {
        return TimelineBlogPopularViewModel(
            p1.get(), p1.get(), p1.get()
        )
    }
}
