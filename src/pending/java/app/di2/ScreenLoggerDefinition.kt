package app.di2

import app.logger.ScreenLogger
import hj.a_2
import org.koin.core.scope.Scope

object ScreenLoggerDefinition : (Scope, a_2) -> ScreenLogger {

    override fun invoke(scope: Scope, params: a_2): ScreenLogger {

        // No dependencies, so every invocation returns a new ScreenLogger.
        return ScreenLogger()
    }
}
