/*
 * Builds a ProductPagerViewModel for Koin, resolving each of its five arguments from the scope by
 * the constructor's parameter type, so the scope must hold a definition for every one of those
 * types.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.product.ProductPagerViewModel
import org.koin.core.scope.Scope

object ProductPagerViewModelDefinition :
    (Scope, ParametersHolder) -> ProductPagerViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): ProductPagerViewModel {

        return ProductPagerViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
