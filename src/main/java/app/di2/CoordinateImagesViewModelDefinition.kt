/*
 * Builds a CoordinateImagesViewModel whose only dependency, AnalyticsTracker, is resolved from the
 * Koin scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import jp.draneno.app.presentation.timeline.detail.CoordinateImagesViewModel

/**
 * Any params passed in are ignored.
 */
val CoordinateImagesViewModelDefinition: (Scope, ParametersHolder) -> CoordinateImagesViewModel = {
    scope, params ->
    CoordinateImagesViewModel(

        scope.get(AnalyticsTracker::class, null, null),
    )
}
