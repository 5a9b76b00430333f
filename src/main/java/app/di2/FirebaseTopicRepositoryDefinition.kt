/*
 * Resolves ConfigStore from the given scope and hands it to a new FirebaseTopicRepository for Koin
 * to register.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.data.ConfigStore
import app.account.FirebaseTopicRepository

/**
 * Builds a FirebaseTopicRepository whose only dependency is ConfigStore.
 */
internal object FirebaseTopicRepositoryDefinition : Function2<Scope, ParametersHolder, FirebaseTopicRepository> {
    /**
     * Creation throws if ConfigStore has no unqualified binding, and paramsHolder is ignored.
     */
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder) = FirebaseTopicRepository(
        scope.get(ConfigStore::class, null, null)
    )
}
