/*
 * Koin factory function that builds a FollowRepository from the scope's ConfigStore and
 * ApiService.
 */
package app.di2

import app.account.FollowRepository
import app.data.ApiService
import app.data.ConfigStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FollowRepositoryDefinition: Function2<Scope, ParametersHolder, FollowRepository> {
    /**
     * The ConfigStore instance is passed to the parameter named preferenceDataStore.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FollowRepository = FollowRepository(
        preferenceDataStore = scope.get<ConfigStore>(null, null),
        apiService = scope.get<ApiService>(null, null),
    )
}
