/*
 * Wraps Firebase Messaging and Installations tasks in RxJava Completables, alongside some
 * fire-and-forget calls. Read the behaviour from the calls rather than the override names.
 * setUserId unsubscribes from a topic, and setCurrentScreen and getToken subscribe to one.
 * fetchRemoteConfig marks the token as deleted in UserPreference, then deletes the messaging token
 * and then the installation. Each Completable.create block starts its task on subscription and
 * completes or errors from that task's listeners.
 */
package jp.draneno.app.data.source.remote

import io.reactivex.schedulers.Schedulers
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import jp.draneno.app.UserPreference
import jp.draneno.app.data.source.FirebaseDataSource
import io.reactivex.Completable
import app.log.Logger

class FirebaseRemoteDataSource : FirebaseDataSource {
    private val messaging = FirebaseMessaging.getInstance()

    private fun createDeleteInstance(): Completable = Completable.create { emitter ->
        FirebaseInstallations.getInstance().delete()
            .addOnSuccessListener {
                Logger.debug("delete instance")
                emitter.onComplete()
            }
            .addOnFailureListener { emitter.onError(it) }
    }

    private fun createDeleteToken(): Completable = Completable.create { emitter ->
        messaging.deleteToken()
            .addOnSuccessListener {
                Logger.debug("delete token")
                emitter.onComplete()
            }
            .addOnFailureListener { emitter.onError(it) }
    }

    override fun setUserId(id: String) {
        // The returned task is ignored, so a failed unsubscribe is never reported to the caller.
        messaging.unsubscribeFromTopic(id)
    }

    override fun fetchRemoteConfig(): Completable {
        // The flag is written as soon as fetchRemoteConfig is called, before any subscription. It
        // stays set even if a deletion later fails or the Completable is never subscribed.
        UserPreference.preferences.setTokenDeleted(true)
        // andThen starts the installation deletion only after the token deletion completes, so a
        // token error ends the chain with the installation left in place.
        return createDeleteToken()
            .andThen(createDeleteInstance())
            .subscribeOn(Schedulers.io())
    }

    override fun setCurrentScreen(id: String) {
        // Like setUserId, this ignores the task's result, so a failed subscribe is not reported.
        messaging.subscribeToTopic(id)
    }

    /**
     * This calls the same messaging.subscribeToTopic(id) as setCurrentScreen, but waits for its result; the log
     * line describes it as a topic subscription.
     */
    override fun getToken(id: String): Completable = Completable.create { emitter ->
        messaging.subscribeToTopic(id)
            .addOnSuccessListener {
                Logger.info("subscribe topic: $id")
                emitter.onComplete()
            }
            .addOnFailureListener { emitter.onError(it) }
    }
}
