package app.di2

import org.koin.core.parameter.ParametersHolder

import app.main.AppState
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

internal object ContextHelperDefinition : (Scope, ParametersHolder) -> AppState {
    /**
     * Passes the context registered with Koin. androidContext() throws if none was set at startup.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppState =
        AppState(
            scope.androidContext()
        )
}
