package app.di2

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.ContentRepository
import app.data.ApiService
import app.data.CacheDataSource
import app.data.LocalDataSource

/**
 * The first ContentRepository argument comes from scope.androidContext() rather than scope.get. ApiService,
 * CacheDataSource and LocalDataSource follow it.
 */
val ContentRepositoryDefinition: (Scope, ParametersHolder) -> ContentRepository = {
    scope, params ->
    ContentRepository(
        scope.androidContext(),
        scope.get(ApiService::class, null, null),
        scope.get(CacheDataSource::class, null, null),
        scope.get(LocalDataSource::class, null, null),
    )
}
