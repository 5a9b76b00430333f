package app.di2

import search.ui.SearchSortViewModel

/**
 * Both arguments are ignored, and SearchSortViewModel is constructed with no arguments.
 */
val EmptyDefinitionK4: (kj.a_2, hj.a_2) -> SearchSortViewModel = {
    _, _ ->
    SearchSortViewModel(

    )
}
