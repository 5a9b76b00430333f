package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.AutoFollowViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.scope.Scope

object AutoFollowDefinition : (Scope, ParametersHolder) -> AutoFollowViewModel {
    /**
     * Two graph dependencies plus the context registered with Koin at startup. androidApplication()
     * throws if it is absent.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AutoFollowViewModel =
        AutoFollowViewModel(
            scope.get(),
            scope.get(),
            scope.androidApplication(),
        )
}
