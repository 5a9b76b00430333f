/*
 * Resolves AccountRepository from the given scope and passes it to ProductPinViewModel for Koin
 * injection.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AccountRepository
import search.ui.ProductPinViewModel

/**
 * Builds a ProductPinViewModel whose only dependency is AccountRepository.
 */
internal object ProductPinViewModelDefinition : Function2<Scope, ParametersHolder, ProductPinViewModel> {
    /**
     * paramsHolder is unused, and an unbound AccountRepository makes creation throw.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = ProductPinViewModel(
        scope.get(AccountRepository::class, null, null)
    )
}
