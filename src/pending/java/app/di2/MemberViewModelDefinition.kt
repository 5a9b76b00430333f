package app.di2

import jp.draneno.app.presentation.member.MemberViewModel
import org.koin.core.scope.Scope

internal object MemberViewModelDefinition : Function2<Scope, hj.a_2, MemberViewModel> {
    override fun invoke(p1: Scope, p2: hj.a_2): MemberViewModel {
        // The last two arguments come from p2, so callers must supply both.
        return MemberViewModel(
            p1.get(), p1.get(), p1.get(), p1.get(), p1.get(), p2.a(), p2.b()
        )
    }
}
