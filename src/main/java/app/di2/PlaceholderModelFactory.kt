/*
 * Koin factory that returns a new PlaceholderModel on every call, using neither the scope nor the
 * parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.ui.coordinate.PlaceholderModel

internal object PlaceholderModelFactory : Function2<Scope, ParametersHolder, PlaceholderModel> {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): PlaceholderModel = PlaceholderModel()
}
