/*
 * Koin factory lambda producing an AuthViewModel with no arguments; scope and parameters are
 * ignored.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.auth.AuthViewModel

val AuthViewModelDefinition: (Scope, ParametersHolder) -> AuthViewModel = {
    _, _ ->
    AuthViewModel(

    )
}
