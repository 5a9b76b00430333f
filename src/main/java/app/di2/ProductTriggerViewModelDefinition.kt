/*
 * Koin factory returning a new ProductTriggerViewModel with no arguments; scope and
 * parameterHolder are unused.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope
import search.ui.ProductTriggerViewModel

internal object ProductTriggerViewModelDefinition : Function2<Scope, ParametersHolder, ProductTriggerViewModel> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ProductTriggerViewModel {
        return ProductTriggerViewModel()
    }
}
