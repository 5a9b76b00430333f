package app.di2

import datasource.CacheStore
import app.account.MessageStateViewModel

/**
 * Builds a MessageStateViewModel whose only dependency is CacheStore.
 */
internal object FavoriteRepositoryFactory : Function2<kj.a_2, hj.a_2, MessageStateViewModel> {
    override fun invoke(scope: kj.a_2, paramsHolder: hj.a_2) = MessageStateViewModel(
        scope.e(CacheStore::class, null, null)
    )
}
