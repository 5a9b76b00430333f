package app.di2

import androidx.lifecycle.SavedStateHandle

import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.FollowRepository
import app.account.ProductRepository
import app.data.GoogleAnalytics
import jp.draneno.app.presentation.product.detail.ProductViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ProductViewModel. Dependencies resolve in the order listed, so a missing binding fails
 * before later ones are looked up.
 */
internal object ProductViewModelFactory: Function2<Scope, ParametersHolder, ProductViewModel> {
    /**
     * savedStateHandle is the one the requesting owner hands to the definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ProductViewModel = ProductViewModel(
        productRepository = scope.get<ProductRepository>(null, null),
        followRepository = scope.get<FollowRepository>(null, null),
        contentRepository = scope.get<ContentRepository>(null, null),
        analyticsTracker = scope.get<AnalyticsTracker>(null, null),
        ga = scope.get<GoogleAnalytics>(null, null),
        savedStateHandle = scope.get<SavedStateHandle>(),
    )
}
