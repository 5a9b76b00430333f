/*
 * Koin factory for ProductUserReviewViewModel that mixes scope lookups with a review item supplied
 * by the caller at injection time.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.ContentRepository
import jp.draneno.app.presentation.product.detail.ProductUserReviewViewModel
import app.cart.SearchUserReviewItem

internal object ProductUserReviewViewModelFactory : Function2<Scope, ParametersHolder, ProductUserReviewViewModel> {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): ProductUserReviewViewModel {
        // The caller must pass the SearchUserReviewItem as the first injection parameter, for
        // example through parametersOf(item), or this lookup cannot succeed.
        val item = paramsHolder.component1<SearchUserReviewItem>()
        return ProductUserReviewViewModel(
            scope.get(ContentRepository::class, null, null),
            scope.get(AnalyticsTracker::class, null, null),
            item
        )
    }
}
