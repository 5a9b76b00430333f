package app.di2

import app.news.ShopNewsViewModel
import org.koin.core.scope.Scope

internal object AdTwoDependencyDefinition : Function2<Scope, hj.a_2, ShopNewsViewModel> {
    override fun invoke(p1: Scope, p2: hj.a_2): ShopNewsViewModel {
        // Both ShopNewsViewModel arguments are resolved from p1 by type.
        return ShopNewsViewModel(
            p1.get(), p1.get()
        )
    }
}
