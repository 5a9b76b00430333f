/*
 * Creates ShopCoordinateViewModel with three constructor arguments, each resolved from the Koin
 * graph by its declared type. No caller parameters are read.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.timeline.detail.ShopCoordinateViewModel
import org.koin.core.scope.Scope

object ShopCoordinateDefinition : (Scope, ParametersHolder) -> ShopCoordinateViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShopCoordinateViewModel =
        ShopCoordinateViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
