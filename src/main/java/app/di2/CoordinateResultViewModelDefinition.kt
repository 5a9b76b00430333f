/*
 * Koin factory that builds a CoordinateResultViewModel from three scope-resolved dependencies plus
 * a ProductListMode supplied by the caller.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import app.blogsearch.CoordinateResultViewModel
import app.filter.ProductListMode
import org.koin.core.scope.Scope

internal object CoordinateResultViewModelDefinition :
    Function2<Scope, ParametersHolder, CoordinateResultViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CoordinateResultViewModel {
        // The caller must pass the ProductListMode as the first injection parameter; it goes last
        // in the constructor call.
        val productListMode = p2.component1<ProductListMode>()
        return CoordinateResultViewModel(
            p1.get(), p1.get(), p1.get(), productListMode
        )
    }
}
