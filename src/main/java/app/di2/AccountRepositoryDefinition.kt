/*
 * Koin factory function that builds an AccountRepository from a Context, an ApiService and a
 * GoogleAnalytics, all resolved from the calling scope.
 */
package app.di2

import android.content.Context
import app.account.AccountRepository
import app.data.ApiService
import app.data.GoogleAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountRepositoryDefinition: Function2<Scope, ParametersHolder, AccountRepository> {
    /**
     * Each lookup passes a null qualifier and null parameters, so the default unqualified
     * definition of each type is used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AccountRepository = AccountRepository(
        context = scope.get<Context>(null, null),
        apiService = scope.get<ApiService>(null, null),
        ga = scope.get<GoogleAnalytics>(null, null),
    )
}
