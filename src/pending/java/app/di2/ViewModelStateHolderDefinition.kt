package app.di2

import app.register.MemberInfoViewModel
import hj.a_2
import org.koin.core.scope.Scope

object ViewModelStateHolderDefinition : (Scope, a_2) -> MemberInfoViewModel {

    /**
     * Ignores both scope and params, so every call returns a fresh instance.
     */
    override fun invoke(scope: Scope, params: a_2): MemberInfoViewModel {

        return MemberInfoViewModel()
    }
}
