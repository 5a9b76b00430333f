/*
 * Builds a TimelineBlogPagerViewModel for Koin by resolving all four constructor arguments from
 * the scope by type, so a definition must exist for each type.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.timeline.TimelineBlogPagerViewModel
import org.koin.core.scope.Scope

object TimelineBlogPagerViewModelDefinition :
    (Scope, ParametersHolder) -> TimelineBlogPagerViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): TimelineBlogPagerViewModel {

        return TimelineBlogPagerViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
