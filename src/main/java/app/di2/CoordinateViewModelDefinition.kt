/*
 * Builds a CoordinateViewModel from four scope lookups, with no qualifier and no injected
 * parameters for any of them.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.FollowRepository
import app.account.ProductRepository2
import app.data.GoogleAnalytics
import jp.draneno.app.presentation.timeline.detail.CoordinateViewModel

/**
 * Lookups run left to right in constructor order; params is never read.
 */
val CoordinateViewModelDefinition: (Scope, ParametersHolder) -> CoordinateViewModel = {
    scope, params ->
    CoordinateViewModel(

        scope.get(ProductRepository2::class, null, null), scope.get(FollowRepository::class, null, null), scope.get(AnalyticsTracker::class, null, null),
        scope.get(GoogleAnalytics::class, null, null),
    )
}
