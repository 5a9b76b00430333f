package jp.draneno.app.data.source.remote

import io.reactivex.schedulers.Schedulers
import com.google.firebase.installations.c_2
import com.google.firebase.messaging.FirebaseMessaging
import jp.draneno.app.UserPreference
import jp.draneno.app.data.source.FirebaseDataSource
import io.reactivex.Completable
import zh.Logger

class FirebaseRemoteDataSource : FirebaseDataSource {
    private val messaging = FirebaseMessaging.getInstance()

    /**
     * Both the success and failure callbacks report to the emitter, so the result always ends one
     * way or the other.
     */
    private fun createDeleteInstance(): Completable = Completable.i { emitter ->
        c_2.s().j()
            .f {
                Logger.debug("delete instance")
                emitter.b()
            }
            .d { emitter.a(it) }
    }

    private fun createDeleteToken(): Completable = Completable.i { emitter ->
        messaging.n()
            .b {
                Logger.debug("delete token")
                emitter.b()
            }
            .d { emitter.a(it) }
    }

    override fun setUserId(id: String) {
        messaging.P(id)
    }

    override fun fetchRemoteConfig(): Completable {
        // The flag is set as soon as this is called, before either deletion finishes, and nothing
        // here clears it if they fail.
        UserPreference.preferences.setTokenDeleted(true)
        return createDeleteToken()
            .b(createDeleteInstance())
            .r(Schedulers.io())
    }

    override fun setCurrentScreen(id: String) {
        messaging.M(id)
    }

    /**
     * This calls the same messaging.M(id) as setCurrentScreen, but waits for its result; the log
     * line describes it as a topic subscription.
     */
    override fun getToken(id: String): Completable = Completable.i { emitter ->
        messaging.M(id)
            .f {
                Logger.info("subscribe topic: $id")
                emitter.b()
            }
            .d { emitter.a(it) }
    }
}
