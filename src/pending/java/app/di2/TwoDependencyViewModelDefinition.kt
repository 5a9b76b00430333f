package app.di2

import app.main2.DeepLinkViewModel
import org.koin.core.scope.Scope

internal object TwoDependencyViewModelDefinition : Function2<Scope, hj.a_2, DeepLinkViewModel> {
    override fun invoke(p1: Scope, p2: hj.a_2): DeepLinkViewModel {
        // Both DeepLinkViewModel arguments are resolved from the scope by type.
        return DeepLinkViewModel(
            p1.get(), p1.get()
        )
    }
}
