package app.di2

import app.main.AppState
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ContextHelperDefinition : (Scope, DefinitionParameters) -> AppState {
    /**
     * Passes the context registered with Koin. androidContext() throws if none was set at startup.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppState =
        AppState(
            scope.androidContext()
        )
}
