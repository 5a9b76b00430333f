package app.di2

import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.FollowRepository
import jp.draneno.app.presentation.product.ProductSearchFreeWordActivityViewModel

/**
 * No params are read. The three scope.e results go in as ContentRepository, FollowRepository, then
 * AnalyticsTracker.
 */
val ProductSearchFreeWordViewModelDefinition: (kj.a_2, hj.a_2) -> ProductSearchFreeWordActivityViewModel = {
    scope, params ->
    ProductSearchFreeWordActivityViewModel(

        scope.e(ContentRepository::class, null, null), scope.e(FollowRepository::class, null, null), scope.e(AnalyticsTracker::class, null, null),
    )
}
