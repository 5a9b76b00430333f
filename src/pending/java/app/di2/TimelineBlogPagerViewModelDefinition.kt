package app.di2

import hj.a_2
import jp.draneno.app.presentation.timeline.TimelineBlogPagerViewModel
import org.koin.core.scope.Scope

object TimelineBlogPagerViewModelDefinition :
    (Scope, a_2) -> TimelineBlogPagerViewModel {

    override fun invoke(scope: Scope, params: a_2): TimelineBlogPagerViewModel {

        // Four scope lookups in constructor order. A missing registration for any type fails
        // creation.
        return TimelineBlogPagerViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
