package app.di2

import hj.a_2
import jp.draneno.app.presentation.home.HomeRecommendCoordinateAllViewModel
import org.koin.core.scope.Scope

object HomeRecommendCoordinateAllViewModelDefinition :
    (Scope, a_2) -> HomeRecommendCoordinateAllViewModel {

    override fun invoke(scope: Scope, params: a_2): HomeRecommendCoordinateAllViewModel {

        // params supplies the first two arguments and the last one. The middle three come from the
        // scope, in this order.
        return HomeRecommendCoordinateAllViewModel(
            params.a(),
            params.b(),
            scope.get(),
            scope.get(),
            scope.get(),
            params.c(),
        )
    }
}
