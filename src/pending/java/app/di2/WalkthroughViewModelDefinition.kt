package app.di2

import jp.draneno.app.presentation.walkthrough.WalkthroughViewModel
import org.koin.core.scope.Scope

internal object WalkthroughViewModelDefinition : Function2<Scope, hj.a_2, WalkthroughViewModel> {
    override fun invoke(p1: Scope, p2: hj.a_2): WalkthroughViewModel {
        // Both dependencies resolve from the scope; caller parameters are ignored.
        return WalkthroughViewModel(
            p1.get(), p1.get()
        )
    }
}
