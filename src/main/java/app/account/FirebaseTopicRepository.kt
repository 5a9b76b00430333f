/*
 * Wraps a ConfigStore: loadTopics only calls unregister, and subscribeTopics subscribes to every
 * topic id at once through Completable.merge, logging once all complete.
 */
package app.account

import app.data.ConfigStore
import app.log.Logger
import io.reactivex.rxjava3.core.Completable

class FirebaseTopicRepository(
        private val firebaseDataSource: ConfigStore) {

    fun loadTopics(): Completable {
        return firebaseDataSource.unregister()
    }

    fun subscribeTopics(ids: List<String>): Completable {
        // An empty list completes at once, skipping the log and store calls.
        if (ids.isEmpty()) {
            return Completable.complete()
        }
        Logger.log("topic size : ${ids.size}")

        val subscribes = ids.map(firebaseDataSource::subscribeTopicCompletable)
        return Completable.merge(subscribes)
                .doOnComplete(::logSuccess)
    }

    private fun logSuccess() {
        Logger.log("success all topics")
    }
}
