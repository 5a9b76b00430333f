package app.di2

import app.main.LinkViewModel
import org.koin.core.scope.Scope

internal object SingleDependencyDefinition :
    Function2<Scope, hj.a_2, LinkViewModel> {
    override fun invoke(p1: Scope, p2: hj.a_2): LinkViewModel {
        // The single LinkViewModel argument is resolved from the scope by type.
        return LinkViewModel(
            p1.get()
        )
    }
}
