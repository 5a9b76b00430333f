/*
 * Builds a HomeRecommendBlogAllViewModel for Koin from three caller parameters and three
 * dependencies resolved from the scope by type.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.home.HomeRecommendBlogAllViewModel
import org.koin.core.scope.Scope

object HomeRecommendBlogAllViewModelDefinition :
    (Scope, ParametersHolder) -> HomeRecommendBlogAllViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): HomeRecommendBlogAllViewModel {

        // Caller parameters fill the first, second and sixth arguments by position, so callers
        // must pass them in exactly that order.
        return HomeRecommendBlogAllViewModel(
            params.component1(),
            params.component2(),
            scope.get(),
            scope.get(),
            scope.get(),
            params.component3(),
        )
    }
}
