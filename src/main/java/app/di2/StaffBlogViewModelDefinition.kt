/*
 * Builds a StaffBlogViewModel for Koin, filling each of its three constructor arguments from the
 * scope by declared type and using no caller parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder

import jp.draneno.app.presentation.timeline.detail.StaffBlogViewModel
import org.koin.core.scope.Scope

object StaffBlogViewModelDefinition :
    (Scope, ParametersHolder) -> StaffBlogViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): StaffBlogViewModel {

        return StaffBlogViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
