package app.di2

import datasource.ConfigStore
import app.account.FirebaseTopicRepository

/**
 * Builds a FirebaseTopicRepository whose only dependency is ConfigStore.
 */
internal object PreferenceStoreFactory : Function2<kj.a_2, hj.a_2, FirebaseTopicRepository> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2) = FirebaseTopicRepository(
        scope.e(ConfigStore::class, null, null)
    )
}
