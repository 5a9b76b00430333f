/*
 * Koin definition that builds HomeRecommendResultViewModel from three dependencies resolved by
 * type, the Android application, and a caller-supplied ListKind.
 */
package app.di2

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder

import app.filter.ListKind
import jp.draneno.app.presentation.home.HomeRecommendResultViewModel
import org.koin.core.scope.Scope

internal object HomeRecommendResultViewModelDefinition :
    Function2<Scope, ParametersHolder, HomeRecommendResultViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): HomeRecommendResultViewModel {
        // The ListKind must be the first parameter given when the view model is requested.
        val listKind = p2.component1<ListKind>()
        return HomeRecommendResultViewModel(
            p1.get(), p1.get(), p1.get(), p1.androidApplication(), listKind
        )
    }
}
