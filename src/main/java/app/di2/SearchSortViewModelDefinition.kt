/*
 * Koin factory that builds SearchSortViewModel with no arguments, ignoring scope and parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import search.ui.SearchSortViewModel

val SearchSortViewModelDefinition: (Scope, ParametersHolder) -> SearchSortViewModel = {
    _, _ ->
    SearchSortViewModel(

    )
}
