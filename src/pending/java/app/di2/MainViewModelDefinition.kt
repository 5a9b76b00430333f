package app.di2

import jp.draneno.app.presentation.MainViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MainViewModelDefinition : (Scope, DefinitionParameters) -> MainViewModel {
    /**
     * Three graph dependencies plus the Koin context. androidContext() requires that context to be
     * registered at startup.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainViewModel =
        MainViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.androidContext()
        )
}
