package app.di2

import jp.draneno.app.presentation.timeline.detail.ShopCoordinateViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShopCoordinateDefinition : (Scope, DefinitionParameters) -> ShopCoordinateViewModel {
    /**
     * Three arguments inferred from the constructor. Each type must have a registered definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopCoordinateViewModel =
        ShopCoordinateViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
