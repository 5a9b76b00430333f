/*
 * Koin definition that builds ShopBlogViewModel from three dependencies, each resolved from the
 * scope by its constructor parameter type; parameters are unused.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.timeline.detail.ShopBlogViewModel
import org.koin.core.scope.Scope

internal object ShopBlogViewModelDefinition : Function2<Scope, ParametersHolder, ShopBlogViewModel> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ShopBlogViewModel {
        return ShopBlogViewModel(
            scope.get(), scope.get(), scope.get()
        )
    }
}
