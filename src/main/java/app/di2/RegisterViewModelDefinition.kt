/*
 * Koin factory that builds a RegisterViewModel with six arguments resolved from the scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope
import app.register.RegisterViewModel

internal object RegisterViewModelDefinition : Function2<Scope, ParametersHolder, RegisterViewModel> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): RegisterViewModel {
        // Each scope.get() takes its type from the matching constructor parameter; parameterHolder
        // is not read.
        return RegisterViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
