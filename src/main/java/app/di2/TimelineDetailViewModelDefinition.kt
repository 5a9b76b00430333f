package app.di2

import app.ui.TimelineDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TimelineDetailViewModelDefinition: Function2<Scope, ParametersHolder, TimelineDetailViewModel> {
    /**
     * Builds TimelineDetailViewModel with no arguments. The scope and params are unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TimelineDetailViewModel = TimelineDetailViewModel()
}
