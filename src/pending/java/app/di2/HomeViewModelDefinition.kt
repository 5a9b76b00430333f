package app.di2

import jp.draneno.app.presentation.home.HomeViewModel
import org.koin.core.scope.Scope

internal object HomeViewModelDefinition : Function2<Scope, hj.a_2, HomeViewModel> {
    override fun invoke(scope: Scope, parameterHolder: hj.a_2): HomeViewModel {
        // The final argument comes from parameterHolder, not the scope, so callers must pass it.
        return HomeViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            wi.b_2.a(scope),
            parameterHolder.a()
        )
    }
}
