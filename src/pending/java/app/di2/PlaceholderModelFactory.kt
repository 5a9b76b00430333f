package app.di2

import app.ui.coordinate.PlaceholderModel

/**
 * Each call returns a new PlaceholderModel built with no constructor arguments.
 */
internal object PlaceholderModelFactory : Function2<kj.a_2, hj.a_2, PlaceholderModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2): PlaceholderModel = PlaceholderModel()
}
