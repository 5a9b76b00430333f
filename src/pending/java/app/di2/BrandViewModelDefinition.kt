package app.di2

import hj.a_2
import jp.draneno.app.presentation.timeline.detail.BrandViewModel
import org.koin.core.scope.Scope

object BrandViewModelDefinition :
    (Scope, a_2) -> BrandViewModel {

    override fun invoke(scope: Scope, params: a_2): BrandViewModel {

        // Here the params value comes last, after the three scope lookups.
        return BrandViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            params.a(),
        )
    }
}
