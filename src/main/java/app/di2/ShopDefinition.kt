/*
 * Builds ShopViewModel from three graph dependencies and one Boolean that the caller must pass at
 * injection time.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.timeline.detail.ShopViewModel
import org.koin.core.scope.Scope

object ShopDefinition : (Scope, ParametersHolder) -> ShopViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShopViewModel {
        // The flag is taken by position as the first parameter. Resolution fails when the caller
        // passes none.
        val isFollowable = parameters.component1<Boolean>()

        return ShopViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            isFollowable
        )
    }
}
