/*
 * Koin factory returning a new MemberInfoViewModel with no constructor arguments; scope and params
 * are unused.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import app.register.MemberInfoViewModel
import org.koin.core.scope.Scope

object MemberInfoViewModelDefinition : (Scope, ParametersHolder) -> MemberInfoViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): MemberInfoViewModel {

        return MemberInfoViewModel()
    }
}
