/*
 * Koin factory for a ProductRepository whose six constructor arguments are each resolved from the
 * scope by their inferred parameter types.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import app.account.ProductRepository
import org.koin.core.scope.Scope

object ProductRepositoryDefinition : (Scope, ParametersHolder) -> ProductRepository {

    override fun invoke(scope: Scope, params: ParametersHolder): ProductRepository {

        // Resolution fails if any of the six parameter types has no definition in the scope.
        return ProductRepository(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
