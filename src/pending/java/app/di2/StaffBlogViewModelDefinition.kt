package app.di2

import hj.a_2
import jp.draneno.app.presentation.timeline.detail.StaffBlogViewModel
import org.koin.core.scope.Scope

object StaffBlogViewModelDefinition :
    (Scope, a_2) -> StaffBlogViewModel {

    override fun invoke(scope: Scope, params: a_2): StaffBlogViewModel {

        // Three scope lookups, each typed by the constructor parameter it fills.
        return StaffBlogViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
