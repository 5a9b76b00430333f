package app.di2

import app.search.ShopLocationFinder
import hj.a_2
import org.koin.core.scope.Scope

object ProductStoreDefinition : (Scope, a_2) -> ShopLocationFinder {

    override fun invoke(scope: Scope, params: a_2): ShopLocationFinder {

        // The single argument comes from wi.b_2.a(scope), not a direct scope lookup. params is not
        // read.
        return ShopLocationFinder(wi.b_2.a(scope))
    }
}
