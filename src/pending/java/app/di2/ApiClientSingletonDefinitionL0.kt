package app.di2

import app.account.NewsRepository
import app.data.ApiService

/**
 * Builds NewsRepository with only ApiService from scope, and params is not read.
 */
val ApiClientSingletonDefinitionL0: (kj.a_2, hj.a_2) -> NewsRepository = {
    scope, params ->
    NewsRepository(

        scope.e(ApiService::class, null, null),
    )
}
