/*
 * Creates ReadNewsViewModel with its single constructor argument resolved from the Koin graph by
 * type. Parameters passed by the caller are ignored.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.news.ReadNewsViewModel
import org.koin.core.scope.Scope

object ReadNewsDefinition : (Scope, ParametersHolder) -> ReadNewsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReadNewsViewModel =
        ReadNewsViewModel(
            scope.get(),
        )
}
