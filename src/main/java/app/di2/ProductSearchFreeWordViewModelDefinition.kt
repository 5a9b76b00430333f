package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.FollowRepository
import jp.draneno.app.presentation.product.ProductSearchFreeWordActivityViewModel

/**
 * No params are read. The three scope lookups go in as ContentRepository, FollowRepository, then
 * AnalyticsTracker.
 */
val ProductSearchFreeWordViewModelDefinition: (Scope, ParametersHolder) -> ProductSearchFreeWordActivityViewModel = {
    scope, params ->
    ProductSearchFreeWordActivityViewModel(

        scope.get(ContentRepository::class, null, null), scope.get(FollowRepository::class, null, null), scope.get(AnalyticsTracker::class, null, null),
    )
}
