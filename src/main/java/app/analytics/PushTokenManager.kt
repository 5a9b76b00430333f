/*
 * Removes this device's push registration and manages Firebase Cloud Messaging topic
 * subscriptions. unregister sets a preference flag, then chains two Completables that wrap Play
 * services Task callbacks: the messaging token is deleted first and the Firebase installation
 * after it. Topic calls either start a subscription and return at once, or report its outcome as a
 * Completable.
 */
package app.analytics

import app.data.ConfigStore
import app.log.Logger
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import jp.draneno.app.UserPreference

class PushTokenManager : ConfigStore {

    /**
     * Taken once at construction, so the default Firebase app must already be initialized when
     * this class is created.
     */
    private val messaging: FirebaseMessaging = FirebaseMessaging.getInstance()

    override fun unregister(): Completable {
        // The flag is written when unregister is called, not when the returned Completable is
        // subscribed, and nothing here resets it if a deletion fails.
        UserPreference.needsRecoveryTopic = true
        // andThen starts the installation deletion only after the token deletion completes, and an
        // error from the token step skips the installation step.
        return deleteToken()
                .andThen(deleteInstance())
                .subscribeOn(Schedulers.io())
    }

    private fun deleteInstance(): Completable {
        return Completable.create {
            deleteInstanceId(it)
        }
    }

    private fun deleteInstanceId(emitter: CompletableEmitter) {
        // Task listeners added without an executor run on the main thread, so the emitter is
        // signalled there even though subscribeOn uses the io scheduler.
        FirebaseInstallations.getInstance().delete().addOnCompleteListener { task ->
            handleInstanceDelete(emitter, task)
        }
    }

    private fun handleInstanceDelete(emitter: CompletableEmitter, task: Task<Void>) {
        if (task.isSuccessful) {
            Logger.info("delete instance")
            emitter.onComplete()
        } else {
            task.exception?.let { t ->
                emitter.onError(t)
            }
        }
    }

    private fun deleteToken(): Completable {
        return Completable.create {
            fetchToken(it)
        }
    }

    private fun fetchToken(emitter: CompletableEmitter) {
        messaging.deleteToken().addOnCompleteListener { task ->
            handleTokenResult(emitter, task)
        }
    }

    private fun handleTokenResult(emitter: CompletableEmitter, task: Task<Void>) {
        if (task.isSuccessful) {
            Logger.info("delete token")
            emitter.onComplete()
        } else {
            task.exception?.let { t ->
                emitter.onError(t)
            }
        }
    }

    override fun unsubscribeTopic(id: String) {
        messaging.unsubscribeFromTopic(id)
    }

    override fun subscribeTopic(id: String) {
        // Returns without waiting, and the Task's result is not observed, so completion and
        // failure are not reported to the caller.
        messaging.subscribeToTopic(id)
    }

    override fun subscribeTopicCompletable(id: String): Completable {
        return Completable.create {
            subscribeTopicWithEmitter(id, it)
        }
    }

    private fun subscribeTopicWithEmitter(id: String, emitter: CompletableEmitter) {
        messaging.subscribeToTopic(id)
            .addOnSuccessListener { _ ->
                Logger.debug("subscribe topic: $id")
                emitter.onComplete()
            }
            .addOnFailureListener { t ->
                emitter.onError(t)
            }
    }
}
