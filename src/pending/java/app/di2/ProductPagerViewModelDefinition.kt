package app.di2

import hj.a_2
import jp.draneno.app.presentation.product.ProductPagerViewModel
import org.koin.core.scope.Scope

object ProductPagerViewModelDefinition :
    (Scope, a_2) -> ProductPagerViewModel {

    override fun invoke(scope: Scope, params: a_2): ProductPagerViewModel {

        // Built only from five scope lookups. Nothing is read from params.
        return ProductPagerViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
