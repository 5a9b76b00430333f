package app.di2

import app.news.DraneNoNewsViewModel
import org.koin.core.scope.Scope

internal object TwoDependencyModelDefinition : Function2<Scope, hj.a_2, DraneNoNewsViewModel> {
    override fun invoke(p1: Scope, p2: hj.a_2): DraneNoNewsViewModel {
        // Both DraneNoNewsViewModel arguments resolve from p1; p2 is ignored.
        return DraneNoNewsViewModel(
            p1.get(), p1.get()
        )
    }
}
