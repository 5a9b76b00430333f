package app.di2

import empty.EmptyViewModel

/**
 * Each call returns a new EmptyViewModel built with no constructor arguments.
 */
internal object EmptyViewModelFactory2 : Function2<kj.a_2, hj.a_2, EmptyViewModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2) = EmptyViewModel()
}
