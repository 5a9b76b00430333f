package app.di2

import org.koin.core.scope.Scope
import search.ui.ProductTriggerViewModel

internal object NoArgObjectDefinitionG0 : Function2<Scope, hj.a_2, ProductTriggerViewModel> {
    override fun invoke(scope: Scope, parameterHolder: hj.a_2): ProductTriggerViewModel {
        // ProductTriggerViewModel takes no arguments; neither scope nor parameterHolder is read.
        return ProductTriggerViewModel()
    }
}
