package app.di2

import org.koin.core.parameter.ParametersHolder

import app.email.EmailInputFragment
import org.koin.core.scope.Scope

object UserStoreDefinition : (Scope, ParametersHolder) -> EmailInputFragment {
    /**
     * Built with one dependency resolved from the graph by type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EmailInputFragment =
        EmailInputFragment(
            scope.get()
        )
}
