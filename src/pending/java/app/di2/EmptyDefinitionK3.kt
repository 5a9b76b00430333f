package app.di2

import app.auth.AuthViewModel

/**
 * Both arguments are ignored, and AuthViewModel is constructed with no arguments.
 */
val EmptyDefinitionK3: (kj.a_2, hj.a_2) -> AuthViewModel = {
    _, _ ->
    AuthViewModel(

    )
}
