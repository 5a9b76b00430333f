package app.di2

import app.account.ContentRepository
import app.data.ApiService
import app.data.CacheDataSource
import app.data.LocalDataSource
import wi.b_2

/**
 * The first ContentRepository argument comes from b_2.a(scope) rather than scope.e. ApiService,
 * CacheDataSource and LocalDataSource follow it.
 */
val CartRepositorySingletonDefinition: (kj.a_2, hj.a_2) -> ContentRepository = {
    scope, params ->
    ContentRepository(
        b_2.a(scope),
        scope.e(ApiService::class, null, null),
        scope.e(CacheDataSource::class, null, null),
        scope.e(LocalDataSource::class, null, null),
    )
}
