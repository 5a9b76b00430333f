/*
 * Koin factory lambda that builds a C21Repository from the scope's ApiService; params is not read.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.C21Repository
import app.data.ApiService

val C21RepositoryDefinition: (Scope, ParametersHolder) -> C21Repository = {
    scope, params ->
    C21Repository(

        scope.get(ApiService::class, null, null),
    )
}
