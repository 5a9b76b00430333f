/*
 * Koin definition that builds NewsViewModel from three dependencies, each resolved from the scope
 * by its constructor parameter type.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.news.NewsViewModel
import org.koin.core.scope.Scope

internal object NewsViewModelDefinition : Function2<Scope, ParametersHolder, NewsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): NewsViewModel {
        return NewsViewModel(
            p1.get(), p1.get(), p1.get()
        )
    }
}
