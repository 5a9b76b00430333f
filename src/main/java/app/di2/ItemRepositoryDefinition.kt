/*
 * Koin factory that builds an ItemRepository from three default definitions resolved out of the
 * scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.data.AnalyticsService
import app.data.ApiService
import app.data.CacheDataSource
import app.account.ItemRepository

internal object ItemRepositoryDefinition : Function2<Scope, ParametersHolder, ItemRepository> {
    /**
     * The arguments are passed positionally, in the order ApiService, CacheDataSource,
     * AnalyticsService.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = ItemRepository(
        scope.get(ApiService::class, null, null),
        scope.get(CacheDataSource::class, null, null),
        scope.get(AnalyticsService::class, null, null)
    )
}
