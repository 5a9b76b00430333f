package app.di2

import jp.draneno.app.presentation.timeline.detail.ShopBlogViewModel
import org.koin.core.scope.Scope

internal object ShopBlogViewModelDefinition : Function2<Scope, hj.a_2, ShopBlogViewModel> {
    override fun invoke(scope: Scope, parameterHolder: hj.a_2): ShopBlogViewModel {
        // Ignores parameterHolder; all three dependencies come from the scope by type.
        return ShopBlogViewModel(
            scope.get(), scope.get(), scope.get()
        )
    }
}
