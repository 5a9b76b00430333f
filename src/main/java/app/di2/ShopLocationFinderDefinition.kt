package app.di2

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder

import app.search.ShopLocationFinder
import org.koin.core.scope.Scope

object ShopLocationFinderDefinition : (Scope, ParametersHolder) -> ShopLocationFinder {

    override fun invoke(scope: Scope, params: ParametersHolder): ShopLocationFinder {

        // The single argument comes from scope.androidApplication(), not a direct scope lookup. params is not
        // read.
        return ShopLocationFinder(scope.androidApplication())
    }
}
