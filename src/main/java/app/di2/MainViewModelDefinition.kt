package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.MainViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.scope.Scope

object MainViewModelDefinition : (Scope, ParametersHolder) -> MainViewModel {
    /**
     * Three graph dependencies plus the Koin context. androidApplication() requires that context to be
     * registered at startup.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainViewModel =
        MainViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.androidApplication()
        )
}
