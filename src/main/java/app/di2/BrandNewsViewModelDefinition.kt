/*
 * Koin factory that builds a BrandNewsViewModel; both arguments are resolved from p1 by their
 * inferred types, and p2 is unused.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import app.news.BrandNewsViewModel
import org.koin.core.scope.Scope

internal object BrandNewsViewModelDefinition : Function2<Scope, ParametersHolder, BrandNewsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BrandNewsViewModel {
        return BrandNewsViewModel(
            p1.get(), p1.get()
        )
    }
}
