package app.data

import io.reactivex.rxjava3.core.Completable

/**
 * Firebase Messaging topics and token (implemented by app.analytics.PushTokenManager).
 */
interface ConfigStore {

    fun unregister(): Completable

    fun unsubscribeTopic(id: String)

    fun subscribeTopic(id: String)

    fun subscribeTopicCompletable(id: String): Completable
}
