package app.di2

import datasource.AnalyticsService
import datasource.ApiService
import datasource.CacheDataSource
import app.account.ItemRepository

/**
 * Builds an ItemRepository from ApiService, CacheDataSource and AnalyticsService, passed
 * positionally in that order.
 */
internal object StaffCoordinateRepositoryFactory : Function2<kj.a_2, hj.a_2, ItemRepository> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2) = ItemRepository(
        scope.e(ApiService::class, null, null),
        scope.e(CacheDataSource::class, null, null),
        scope.e(AnalyticsService::class, null, null)
    )
}
