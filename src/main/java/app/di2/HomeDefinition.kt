package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.home.HomeViewModel2
import org.koin.core.scope.Scope

internal object HomeDefinition : Function2<Scope, ParametersHolder, HomeViewModel2> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): HomeViewModel2 {
        // HomeViewModel2 takes no arguments, so scope and parameterHolder go unused.
        return HomeViewModel2(
        )
    }
}
