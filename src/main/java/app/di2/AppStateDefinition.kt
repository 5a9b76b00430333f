package app.di2

import org.koin.core.parameter.ParametersHolder

import app.main.AppState
import org.koin.android.ext.koin.androidApplication
import org.koin.core.scope.Scope

internal object AppStateDefinition : (Scope, ParametersHolder) -> AppState {
    /**
     * Passes the context registered with Koin. androidApplication() throws if none was set at startup.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppState =
        AppState(
            scope.androidApplication()
        )
}
