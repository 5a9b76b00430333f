/*
 * Koin builds MessageStateViewModel here from the CacheStore bound in the given scope, and caller
 * parameters are ignored.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.data.CacheStore
import app.account.MessageStateViewModel

/**
 * Builds a MessageStateViewModel whose only dependency is CacheStore.
 */
internal object MessageStateViewModelDefinition : Function2<Scope, ParametersHolder, MessageStateViewModel> {
    /**
     * Throws if CacheStore has no unqualified binding.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = MessageStateViewModel(
        scope.get(CacheStore::class, null, null)
    )
}
