/*
 * Koin factory that builds ShopSearchViewModel with no arguments, ignoring scope and parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.search.ShopSearchViewModel

val ShopSearchViewModelDefinition: (Scope, ParametersHolder) -> ShopSearchViewModel = {
    _, _ ->
    ShopSearchViewModel(

    )
}
