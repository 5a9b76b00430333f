/*
 * Koin factory lambda building a C21TopRepository from the scope's default ApiService; params goes
 * unused.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.C21TopRepository
import app.data.ApiService

val C21TopRepositoryDefinition: (Scope, ParametersHolder) -> C21TopRepository = {
    scope, params ->
    C21TopRepository(

        scope.get(ApiService::class, null, null),
    )
}
