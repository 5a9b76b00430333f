package app.di2

import hj.a_2
import jp.draneno.app.presentation.home.HomeRecommendBlogAllViewModel
import org.koin.core.scope.Scope

object HomeRecommendBlogAllViewModelDefinition :
    (Scope, a_2) -> HomeRecommendBlogAllViewModel {

    override fun invoke(scope: Scope, params: a_2): HomeRecommendBlogAllViewModel {

        // Same layout as the coordinate variant: two params values, three scope lookups, then
        // params again.
        return HomeRecommendBlogAllViewModel(
            params.a(),
            params.b(),
            scope.get(),
            scope.get(),
            scope.get(),
            params.c(),
        )
    }
}
