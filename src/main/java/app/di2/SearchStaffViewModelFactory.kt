/*
 * Koin factory that creates a SearchStaffViewModel whose only dependency is the analytics tracker
 * from the calling scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account.AnalyticsTracker
import jp.draneno.app.presentation.search.SearchStaffViewModel

internal object SearchStaffViewModelFactory : Function2<Scope, ParametersHolder, SearchStaffViewModel> {
    /**
     * Null qualifier and null parameters select the tracker's default definition.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = SearchStaffViewModel(
        scope.get(AnalyticsTracker::class, null, null)
    )
}
