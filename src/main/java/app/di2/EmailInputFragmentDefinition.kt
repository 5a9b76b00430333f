package app.di2

import org.koin.core.parameter.ParametersHolder

import app.email.EmailInputFragment
import org.koin.core.scope.Scope

object EmailInputFragmentDefinition : (Scope, ParametersHolder) -> EmailInputFragment {
    /**
     * Built with no dependencies: the message detail page hands the view model its message.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EmailInputFragment =
        EmailInputFragment()
}
