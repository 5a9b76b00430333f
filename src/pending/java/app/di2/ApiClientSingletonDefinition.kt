package app.di2

import app.account.C21Repository
import app.data.ApiService

/**
 * Builds C21Repository with only ApiService from scope, and params is not read.
 */
val ApiClientSingletonDefinition: (kj.a_2, hj.a_2) -> C21Repository = {
    scope, params ->
    C21Repository(

        scope.e(ApiService::class, null, null),
    )
}
