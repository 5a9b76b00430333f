/*
 * Koin definition that builds HomeViewModel from five dependencies resolved by type, the Android
 * context, and a caller-supplied value.
 */
package app.di2

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.home.HomeViewModel
import org.koin.core.scope.Scope

internal object HomeViewModelDefinition : Function2<Scope, ParametersHolder, HomeViewModel> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): HomeViewModel {
        // Argument order must match the constructor; the last argument is the first parameter
        // passed at injection.
        return HomeViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.androidContext(),
            parameterHolder.component1()
        )
    }
}
