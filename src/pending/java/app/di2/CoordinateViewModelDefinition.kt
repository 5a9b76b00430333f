package app.di2

import app.account.AnalyticsTracker
import app.account.FollowRepository
import app.account.ProductRepository2
import app.data.GoogleAnalytics
import jp.draneno.app.presentation.timeline.detail.CoordinateViewModel

/**
 * Builds CoordinateViewModel from ProductRepository2, FollowRepository, AnalyticsTracker and
 * GoogleAnalytics, in that order. No params are read.
 */
val CoordinateViewModelDefinition: (kj.a_2, hj.a_2) -> CoordinateViewModel = {
    scope, params ->
    CoordinateViewModel(

        scope.e(ProductRepository2::class, null, null), scope.e(FollowRepository::class, null, null), scope.e(AnalyticsTracker::class, null, null),
        scope.e(GoogleAnalytics::class, null, null),
    )
}
