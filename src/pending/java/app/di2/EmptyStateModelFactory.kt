package app.di2

import app.ui.ListViewModel

/**
 * Each call returns a new ListViewModel built with no constructor arguments.
 */
internal object EmptyStateModelFactory : Function2<kj.a_2, hj.a_2, ListViewModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2) = ListViewModel()
}
