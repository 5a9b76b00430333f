package app.di2

import app.account.AnalyticsTracker
import jp.draneno.app.presentation.timeline.detail.CoordinateImagesViewModel

/**
 * CoordinateImagesViewModel needs only AnalyticsTracker, and params is never read here.
 */
val CoordinateImagesViewModelDefinition: (kj.a_2, hj.a_2) -> CoordinateImagesViewModel = {
    scope, params ->
    CoordinateImagesViewModel(

        scope.e(AnalyticsTracker::class, null, null),
    )
}
