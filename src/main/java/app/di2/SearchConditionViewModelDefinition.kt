/*
 * Resolves AnalyticsTracker from the given scope for SearchConditionViewModel and ignores caller
 * parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.search.SearchConditionViewModel
import app.account.AnalyticsTracker

/**
 * Builds a SearchConditionViewModel whose only dependency is AnalyticsTracker.
 */
internal object SearchConditionViewModelDefinition : Function2<Scope, ParametersHolder, SearchConditionViewModel> {
    /**
     * Throws if AnalyticsTracker has no unqualified binding.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = SearchConditionViewModel(
        scope.get(AnalyticsTracker::class, null, null)
    )
}
