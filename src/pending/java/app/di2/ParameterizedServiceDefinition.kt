package app.di2

import app.account.AnalyticsTracker
import app.account.FollowRepository
import app.account.ItemRepository
import app.filter.NavigationTarget
import app.blogsearch.BlogSearchViewModel

/**
 * Builds a BlogSearchViewModel. The NavigationTarget taken from params.a() is passed after the
 * three scope.e results.
 */
val ParameterizedServiceDefinition: (kj.a_2, hj.a_2) -> BlogSearchViewModel = {
    scope, params ->
    val navigationTarget: NavigationTarget = params.a()
    BlogSearchViewModel(

        scope.e(ItemRepository::class, null, null), scope.e(FollowRepository::class, null, null), scope.e(AnalyticsTracker::class, null, null), navigationTarget
    )
}
