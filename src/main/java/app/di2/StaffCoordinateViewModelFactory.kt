/*
 * Koin factory that builds a StaffCoordinateViewModel from a product repository, a follow
 * repository and an analytics tracker, all from the calling scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.FollowRepository
import app.account.ProductRepository2
import jp.draneno.app.presentation.timeline.detail.StaffCoordinateViewModel

internal object StaffCoordinateViewModelFactory : Function2<Scope, ParametersHolder, StaffCoordinateViewModel> {
    /**
     * Each dependency is looked up by its default definition and passed in this order, and the
     * caller's parameters are ignored.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = StaffCoordinateViewModel(
        scope.get(ProductRepository2::class, null, null),
        scope.get(FollowRepository::class, null, null),
        scope.get(AnalyticsTracker::class, null, null)
    )
}
