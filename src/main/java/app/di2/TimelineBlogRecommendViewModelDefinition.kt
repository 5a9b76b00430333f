/*
 * Koin definition that builds TimelineBlogRecommendViewModel from three dependencies, each looked
 * up in the scope by its constructor parameter type; passed parameters go unused.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.timeline.TimelineBlogRecommendViewModel
import org.koin.core.scope.Scope

internal object TimelineBlogRecommendViewModelDefinition : Function2<Scope, ParametersHolder, TimelineBlogRecommendViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TimelineBlogRecommendViewModel {
        return TimelineBlogRecommendViewModel(
            p1.get(), p1.get(), p1.get()
        )
    }
}
