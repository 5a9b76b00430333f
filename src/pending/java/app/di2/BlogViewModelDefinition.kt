package app.di2

import hj.a_2
import jp.draneno.app.presentation.timeline.detail.BlogViewModel
import org.koin.core.scope.Scope

object BlogViewModelDefinition :
    (Scope, a_2) -> BlogViewModel {

    override fun invoke(scope: Scope, params: a_2): BlogViewModel {

        // Three scope lookups only. The params argument is not read.
        return BlogViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
