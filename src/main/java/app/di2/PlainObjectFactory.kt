package app.di2

import app.ui.ProductViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlainObjectFactory: Function2<Scope, ParametersHolder, ProductViewModel2> {
    /**
     * Builds ProductViewModel2 with no arguments. The scope and params are unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ProductViewModel2 = ProductViewModel2()
}
