package app.di2

import app.account.AnalyticsTracker
import domain.FollowRepository
import app.account.ProductRepository2
import jp.draneno.app.presentation.timeline.detail.StaffCoordinateViewModel

/**
 * Builds a StaffCoordinateViewModel from ProductRepository2, FollowRepository and
 * AnalyticsTracker, in that constructor order.
 */
internal object StaffCoordinateViewModelFactory : Function2<kj.a_2, hj.a_2, StaffCoordinateViewModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2) = StaffCoordinateViewModel(
        scope.e(ProductRepository2::class, null, null),
        scope.e(FollowRepository::class, null, null),
        scope.e(AnalyticsTracker::class, null, null)
    )
}
