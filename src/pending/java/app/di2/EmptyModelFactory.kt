package app.di2

import app.news.NewsEventsViewModel

/**
 * Each call returns a new NewsEventsViewModel built with no constructor arguments.
 */
internal object EmptyModelFactory : Function2<kj.a_2, hj.a_2, NewsEventsViewModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2) = NewsEventsViewModel()
}
