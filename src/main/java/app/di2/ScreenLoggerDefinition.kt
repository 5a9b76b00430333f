/*
 * Gives Koin a ScreenLogger, and each call creates a new one without touching the scope or any
 * parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import app.settings.ScreenLogger
import org.koin.core.scope.Scope

object ScreenLoggerDefinition : (Scope, ParametersHolder) -> ScreenLogger {

    override fun invoke(scope: Scope, params: ParametersHolder): ScreenLogger {

        return ScreenLogger()
    }
}
