package app.di2

import account.EmailInputFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserStoreDefinition : (Scope, DefinitionParameters) -> EmailInputFragment {
    /**
     * Built with one dependency resolved from the graph by type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EmailInputFragment =
        EmailInputFragment(
            scope.get()
        )
}
