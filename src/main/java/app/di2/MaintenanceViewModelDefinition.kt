/*
 * Builds a MaintenanceViewModel for Koin from two dependencies looked up in the scope by their
 * constructor parameter types, and reads no caller parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.maintenance.MaintenanceViewModel
import org.koin.core.scope.Scope

object MaintenanceViewModelDefinition :
    (Scope, ParametersHolder) -> MaintenanceViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): MaintenanceViewModel {

        return MaintenanceViewModel(
            scope.get(),
            scope.get(),
        )
    }
}
