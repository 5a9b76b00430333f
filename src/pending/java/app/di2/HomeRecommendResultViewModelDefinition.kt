package app.di2

import app.filter.ListKind
import jp.draneno.app.presentation.home.HomeRecommendResultViewModel
import org.koin.core.scope.Scope

internal object HomeRecommendResultViewModelDefinition :
    Function2<Scope, hj.a_2, HomeRecommendResultViewModel> {
    override fun invoke(p1: Scope, p2: hj.a_2): HomeRecommendResultViewModel {
        // ListKind comes from caller-supplied p2, not the scope, so callers must pass it.
        val listKind = p2.a<ListKind>()
        return HomeRecommendResultViewModel(
            p1.get(), p1.get(), p1.get(), wi.b_2.a(p1), listKind
        )
    }
}
