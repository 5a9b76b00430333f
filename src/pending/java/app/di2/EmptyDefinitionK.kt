package app.di2

import app.search.ShopSearchViewModel

/**
 * Both arguments are ignored, so ShopSearchViewModel takes nothing from scope or params.
 */
val EmptyDefinitionK: (kj.a_2, hj.a_2) -> ShopSearchViewModel = {
    _, _ ->
    ShopSearchViewModel(

    )
}
