package app.di2

import androidx.lifecycle.SavedStateHandle

import app.account.AnalyticsTracker
import app.data.GoogleAnalytics
import jp.draneno.app.presentation.product.detail.ProductCartResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductCartResultViewModelFactory: Function2<Scope, ParametersHolder, ProductCartResultViewModel> {
    /**
     * GoogleAnalytics and AnalyticsTracker are separate bindings. savedStateHandle is the one the
     * requesting owner hands to the definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ProductCartResultViewModel = ProductCartResultViewModel(
        analyticsTracker = scope.get<AnalyticsTracker>(null, null),
        ga = scope.get<GoogleAnalytics>(null, null),
        savedStateHandle = scope.get<SavedStateHandle>(),
    )
}
