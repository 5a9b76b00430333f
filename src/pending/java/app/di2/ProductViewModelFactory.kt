package app.di2

import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.FollowRepository
import app.account.ProductRepository
import app.data.GoogleAnalytics
import injection.ScopeHelper
import jp.draneno.app.presentation.product.detail.ProductViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ProductViewModel. Dependencies resolve in the order listed, so a missing binding fails
 * before later ones are looked up.
 */
internal object ProductViewModelFactory: Function2<Scope, ParametersHolder, ProductViewModel> {
    /**
     * savedStateHandle is taken through ScopeHelper rather than a scope.get lookup.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ProductViewModel = ProductViewModel(
        productRepository = scope.get<ProductRepository>(null, null),
        followRepository = scope.get<FollowRepository>(null, null),
        contentRepository = scope.get<ContentRepository>(null, null),
        analyticsTracker = scope.get<AnalyticsTracker>(null, null),
        ga = scope.get<GoogleAnalytics>(null, null),
        savedStateHandle = ScopeHelper.savedStateHandle(scope),
    )
}
