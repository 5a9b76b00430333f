/*
 * Koin obtains RecommendViewModel here with every constructor argument drawn from the given scope,
 * and values passed at injection are never read.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.ProductRepository
import search.ui.RecommendViewModel

/**
 * Produces a RecommendViewModel from ContentRepository, ProductRepository and AnalyticsTracker,
 * passed in that constructor order.
 */
internal object RecommendViewModelDefinition : Function2<Scope, ParametersHolder, RecommendViewModel> {
    /**
     * Lookups run left to right with no qualifier, and any unbound type throws before
     * construction.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): RecommendViewModel = RecommendViewModel(
        scope.get(ContentRepository::class, null, null),
        scope.get(ProductRepository::class, null, null),
        scope.get(AnalyticsTracker::class, null, null)
    )
}
