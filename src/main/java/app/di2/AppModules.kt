/*
 * Declares one Koin module that binds API services, repositories, trackers and config as
 * singletons, each created on first lookup and then shared. Every get() resolves a constructor
 * dependency from the same graph, and androidContext() needs the Android context registered when
 * Koin starts.
 */
package app.di2

import app.analytics.ItemRepository
import app.analytics.MemberRepository
import app.analytics.PostalCodeRepository
import app.analytics.ProductFetcher
import app.analytics.ProductSearchRepository
import app.analytics.PushTokenManager
import app.analytics.SearchApiService
import app.analytics.ShopApiService
import app.analytics.ShopEventTracker
import app.analytics.UtmUrlProvider
import app.data.AnalyticsService
import app.data.ApiService
import app.data.CacheDataSource
import app.data.CacheStore
import app.data.ConfigStore
import app.data.EventTracker
import app.data.GoogleAnalytics
import app.data.LocalDataSource
import app.data.PostalCodeRepositoryContract
import app.data.ProductRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Koin module with the app's singleton bindings.
 */
object AppModules {
    val appModule = module {
        // If no binding matches the requested type, get() fails when this singleton is first
        // resolved, not at module load.
        single<ApiService> { ShopApiService(get()) }
        single<CacheDataSource> { SearchApiService(get()) }

        single<AnalyticsService> { ItemRepository(get()) }
        single<PostalCodeRepositoryContract> { PostalCodeRepository(get()) }

        single<EventTracker> { ShopEventTracker(androidContext()) }

        single<GoogleAnalytics> { UtmUrlProvider(androidContext(), get()) }

        single<ConfigStore> { PushTokenManager() }

        // Bound under its concrete type, so consumers must request web.WebUrlProvider itself
        // rather than an interface.
        single { web.WebUrlProvider(get()) }

        single<CacheStore> { MemberRepository(androidContext(), get()) }

        single<LocalDataSource> { ProductSearchRepository(androidContext(), get()) }

        single<ProductRepository> { ProductFetcher(androidContext(), get()) }

        // No builder options are set, so this config holds whatever defaults AppConfig.Builder
        // supplies.
        single<app.config.AppConfig> {
            app.config.AppConfig.Builder()
                .build()
        }
    }
}
