package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.home.HomeTabViewModel
import org.koin.core.scope.Scope

internal object HomeTabViewModelDefinition : Function2<Scope, ParametersHolder, HomeTabViewModel> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): HomeTabViewModel {
        // HomeTabViewModel takes no arguments, so scope and parameterHolder go unused.
        return HomeTabViewModel(
        )
    }
}
