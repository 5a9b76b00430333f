package app.di2

import hj.a_2
import jp.draneno.app.presentation.maintenance.MaintenanceViewModel
import org.koin.core.scope.Scope

object MaintenanceViewModelDefinition :
    (Scope, a_2) -> MaintenanceViewModel {

    override fun invoke(scope: Scope, params: a_2): MaintenanceViewModel {

        // Two dependencies, both resolved from the scope in constructor order.
        return MaintenanceViewModel(
            scope.get(),
            scope.get(),
        )
    }
}
