/*
 * Koin factory lambda that builds a NewsRepository from the scope's default ApiService; params is
 * unused.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.NewsRepository
import app.data.ApiService

val NewsRepositoryDefinition: (Scope, ParametersHolder) -> NewsRepository = {
    scope, params ->
    NewsRepository(

        scope.get(ApiService::class, null, null),
    )
}
