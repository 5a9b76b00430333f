/*
 * Koin factory returning a new NewsEventsViewModel with no arguments; neither scope nor
 * paramsHolder is read.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.news.NewsEventsViewModel

internal object NewsEventsViewModelDefinition : Function2<Scope, ParametersHolder, NewsEventsViewModel> {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = NewsEventsViewModel()
}
