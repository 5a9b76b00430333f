package app.di2

import jp.draneno.app.presentation.news.NewsViewModel
import org.koin.core.scope.Scope

internal object NewsViewModelDefinition : Function2<Scope, hj.a_2, NewsViewModel> {
    override fun invoke(p1: Scope, p2: hj.a_2): NewsViewModel {
        // All three constructor arguments are resolved from the scope by type.
        return NewsViewModel(
            p1.get(), p1.get(), p1.get()
        )
    }
}
