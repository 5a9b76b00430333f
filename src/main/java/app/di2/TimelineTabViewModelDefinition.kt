package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import jp.draneno.app.presentation.timeline.TimelineTabsFragment
import jp.draneno.app.presentation.timeline.TimelineTabViewModel

/**
 * Scope is never read. Only the TabType from params.component1() reaches the view model.
 */
val TimelineTabViewModelDefinition: (Scope, ParametersHolder) -> TimelineTabViewModel = {
    scope, params ->
    val tabType: TimelineTabsFragment.TabType = params.component1()
    TimelineTabViewModel(
        tabType,
    )
}
