package app.di2

import org.koin.core.parameter.ParametersHolder

import app.news.CompanyNewsViewModel
import org.koin.core.scope.Scope

internal object CompanyNewsViewModelDefinition : Function2<Scope, ParametersHolder, CompanyNewsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CompanyNewsViewModel {
        // Both CompanyNewsViewModel arguments resolve from p1; p2 is ignored.
        return CompanyNewsViewModel(
            p1.get(), p1.get()
        )
    }
}
