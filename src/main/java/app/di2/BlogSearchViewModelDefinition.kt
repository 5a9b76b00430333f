package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import app.account.FollowRepository
import app.account.ItemRepository
import app.filter.NavigationTarget
import app.blogsearch.BlogSearchViewModel

/**
 * Builds a BlogSearchViewModel. The NavigationTarget taken from params.component1() is passed after the
 * three scope lookups.
 */
val BlogSearchViewModelDefinition: (Scope, ParametersHolder) -> BlogSearchViewModel = {
    scope, params ->
    val navigationTarget: NavigationTarget = params.component1()
    BlogSearchViewModel(

        scope.get(ItemRepository::class, null, null), scope.get(FollowRepository::class, null, null), scope.get(AnalyticsTracker::class, null, null), navigationTarget
    )
}
