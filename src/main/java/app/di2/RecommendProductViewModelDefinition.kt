/*
 * Lets Koin create the product recommendation view model from four dependencies in the given
 * scope, and never consults caller parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.FollowRepository
import app.account.ProductRepository
import search.ui.RecommendProductViewModel

/**
 * Produces a RecommendProductViewModel. Its four positional arguments must keep constructor order:
 * content, product, follow, analytics.
 */
internal object RecommendProductViewModelDefinition : Function2<Scope, ParametersHolder, RecommendProductViewModel> {
    /**
     * Arguments are evaluated left to right with no qualifier, so the first type that lacks a
     * default binding stops creation before the constructor runs.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): RecommendProductViewModel = RecommendProductViewModel(
        scope.get(ContentRepository::class, null, null),
        scope.get(ProductRepository::class, null, null),
        scope.get(FollowRepository::class, null, null),
        scope.get(AnalyticsTracker::class, null, null)
    )
}
