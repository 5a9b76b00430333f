package app.di2

import jp.draneno.app.presentation.timeline.TimelineTabsFragment
import jp.draneno.app.presentation.timeline.TimelineTabViewModel

/**
 * Scope is never read. Only the TabType from params.a() reaches the view model.
 */
val TimelineItemDefinition: (kj.a_2, hj.a_2) -> TimelineTabViewModel = {
    scope, params ->
    val tabType: TimelineTabsFragment.TabType = params.a()
    TimelineTabViewModel(
        tabType,
    )
}
