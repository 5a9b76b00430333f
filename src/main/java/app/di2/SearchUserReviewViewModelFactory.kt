/*
 * Koin factory that builds a SearchUserReviewViewModel from a caller-supplied review item and the
 * scope's analytics tracker.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import jp.draneno.app.presentation.product.detail.SearchUserReviewViewModel
import app.cart.SearchUserReviewItem

internal object SearchUserReviewViewModelFactory : Function2<Scope, ParametersHolder, SearchUserReviewViewModel> {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = SearchUserReviewViewModel(
        paramsHolder.component1<SearchUserReviewItem>(),
        scope.get(AnalyticsTracker::class, null, null)
    )
}
