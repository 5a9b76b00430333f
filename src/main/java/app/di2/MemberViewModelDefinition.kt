/*
 * Koin definition that builds MemberViewModel from five dependencies resolved by type, followed by
 * the first and second caller-supplied parameters in that order.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.member.MemberViewModel
import org.koin.core.scope.Scope

internal object MemberViewModelDefinition : Function2<Scope, ParametersHolder, MemberViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MemberViewModel {
        return MemberViewModel(
            p1.get(), p1.get(), p1.get(), p1.get(), p1.get(), p2.component1(), p2.component2()
        )
    }
}
