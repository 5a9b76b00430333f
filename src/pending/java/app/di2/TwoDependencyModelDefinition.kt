package app.di2

import org.koin.core.parameter.ParametersHolder

import app.news.DraneNoNewsViewModel
import org.koin.core.scope.Scope

internal object TwoDependencyModelDefinition : Function2<Scope, ParametersHolder, DraneNoNewsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DraneNoNewsViewModel {
        // Both DraneNoNewsViewModel arguments resolve from p1; p2 is ignored.
        return DraneNoNewsViewModel(
            p1.get(), p1.get()
        )
    }
}
