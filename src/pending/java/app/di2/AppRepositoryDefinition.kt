package app.di2

import app.account.ProductRepository
import hj.a_2
import org.koin.core.scope.Scope

object AppRepositoryDefinition : (Scope, a_2) -> ProductRepository {

    override fun invoke(scope: Scope, params: a_2): ProductRepository {

        // Six scope lookups, each typed by its constructor slot. Any type with no registration
        // fails resolution.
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
