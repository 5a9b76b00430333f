package app.di2

import app.account.C21TopRepository
import app.data.ApiService

/**
 * Builds C21TopRepository with only ApiService from scope, and params is not read.
 */
val ApiClientSingletonDefinitionK0: (kj.a_2, hj.a_2) -> C21TopRepository = {
    scope, params ->
    C21TopRepository(

        scope.e(ApiService::class, null, null),
    )
}
