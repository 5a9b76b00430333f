/*
 * Registers the device's Firebase Cloud Messaging token with the account backend and subscribes
 * the device to messaging topics, as queued background work. onHandleWork fetches the token
 * through createTokenStream and runs registerToken for events 1000 and 3000. Once that token step
 * ends, whether it succeeded or failed, it runs registerTopics for events 2000 and 3000. Progress
 * is kept in UserPreference: the stored token, the registered flags and two epoch-second
 * timestamps. The two due checks read those timestamps to force a fresh registration after 30
 * days.
 */
package jp.draneno.app.service

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import timber.log.Timber
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.google.firebase.messaging.FirebaseMessaging
import com.pal.shopapp.R
import app.account.AccountRepository
import app.account.FirebaseTopicRepository
import app.account.FollowRepository
import io.karte.android.KarteApp
import io.karte.android.notifications.registerFCMToken
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import jp.draneno.app.UserPreference
import org.koin.android.ext.android.inject

/**
 * Does token and topic registration as queued background work; callers go through enqueueWork rather
 * than starting it directly.
 */
class DeviceRegisterJobIntentService : JobIntentService() {
    /**
     * Koin injects these lazily, so each repository is resolved on its first use inside the work
     * methods.
     */
    private val userRepository: FollowRepository by inject()
    private val fcmRepository: AccountRepository by inject()
    private val topicManager: FirebaseTopicRepository by inject()

    companion object {
        fun enqueueWork(context: Context, intent: Intent) {
            // 10 is the job id, and JobIntentService expects the same id for every enqueue of this
            // class.
            JobIntentService.enqueueWork(context, DeviceRegisterJobIntentService::class.java, 10, intent)
        }

        // True only when a registration time is stored and now is strictly later than that time
        // plus 30 days, read at a fixed +9 hour offset. For example, a time stored at day 0 10:00
        // gives true just after day 30 10:00. A zero timestamp gives false.
        fun isRecoveryDue(): Boolean {
            if (UserPreference.successfullyRegisteredDeviceAt != 0L) {
                if (LocalDateTime.now().compareTo(LocalDateTime.ofEpochSecond(UserPreference.successfullyRegisteredDeviceAt, 0, ZoneOffset.ofHours(9)).plusDays(30)) > 0) {
                    return true
                }
            }
            return false
        }

        // Applies the same 30-day test as isRecoveryDue, but against the topic subscription time,
        // and zero again gives false.
        fun isTokenRefreshDue(): Boolean {
            if (UserPreference.successfullySubscribedToNewsTopicsAt != 0L) {
                if (LocalDateTime.now().compareTo(LocalDateTime.ofEpochSecond(UserPreference.successfullySubscribedToNewsTopicsAt, 0, ZoneOffset.ofHours(9)).plusDays(30)) > 0) {
                    return true
                }
            }
            return false
        }
    }

    private fun registerToken(token: String): Completable {
        Timber.d("Token:$token")

        // An empty token completes at once and leaves all stored state untouched.
        if (token.isEmpty()) return Completable.complete()

        // A changed token clears the registered flag, so the check below cannot skip it.
        if (token != UserPreference.fcmDeviceToken) {
            UserPreference.isFcmTokenRegistered = false
        }

        // After the reset above, the middle clause reduces to the registered flag being set.
        // Any other case stores the new token and registers it again.
        return if (!UserPreference.fcmDeviceToken.isNullOrEmpty()
                && (token == UserPreference.fcmDeviceToken && UserPreference.isFcmTokenRegistered)
                && !isRecoveryDue()) Completable.complete() else {
            Timber.d("update fcmToken Token:$token")
            UserPreference.fcmDeviceToken = token
            // Without a barcode id no server call is made; the token is stored but the flag stays
            // unset, so a later run tries again.
            if (UserPreference.barcodeId.isNullOrEmpty()) Completable.complete() else {
                // On success all three flags and the registration time are saved. On error the
                // stored token is cleared, so the next run sees a mismatch and retries, and the
                // error reaches onHandleWork's error handler.
                fcmRepository.registerPushToken(token).subscribeOn(Schedulers.io()).ignoreElement().doOnComplete {
                    Timber.d("completed register fcmToken")
                    UserPreference.fcmDeviceToken = token
                    UserPreference.isFcmTokenRegistered = true
                    UserPreference.isCsmUserIdRegistered = true
                    UserPreference.successfullyRegisteredDeviceAt = LocalDateTime.now().toEpochSecond(ZoneOffset.ofHours(9))
                }.doOnError {
                    UserPreference.fcmDeviceToken = null
                    UserPreference.isFcmTokenRegistered = false
                    UserPreference.isCsmUserIdRegistered = false
                }
            }
        }
    }

    private fun registerTopics(useMemory: Boolean) {
        val observables = mutableListOf(subscribePalGroupTopic())
        // Re-subscribes to the followed brand and shop topics when due
        if ((UserPreference.isFirstTime && UserPreference.needsRecoveryTopic) || isTokenRefreshDue()) {
            observables.add(
                userRepository.getFollowContents(useMemory = useMemory)
                    .map { followContents ->
                        val brandsTopic = followContents.brands?.map { "brand_${it?.id}" }
                        val shopsTopic = followContents.shops?.map { "shop_${it?.shopId}" }
                        // Brand topics come first, then shop topics; for example, brand id 5 and
                        // shop id 12 give brand_5 and then shop_12.
                        val newTopics = mergeTopics(brandsTopic!!, shopsTopic!!)
                        newTopics
                    }
                    .flatMapCompletable { topicManager.subscribeTopics(it) }
                    .doOnComplete {
                        Timber.d("completed recovery topic")
                        // Cleared only when every subscription completes, so a failed recovery is
                        // retried on a later run.
                        UserPreference.needsRecoveryTopic = false
                        UserPreference.successfullySubscribedToNewsTopicsAt = LocalDateTime.now().toEpochSecond(ZoneOffset.ofHours(9))
                    }
            )
        }
        // merge runs the subscriptions together and fails on the first error. blockingSubscribe
        // holds the worker thread until the end, and any error is only logged.
        val composable = Completable.merge(observables)
        composable.blockingSubscribe({}, { error ->
            Timber.d(error)
        })
    }

    private fun subscribePalGroupTopic(): Completable {
        val topic = this.getString(R.string.topic_pal_group)
        return topicManager.subscribeTopics(listOf(topic))
    }

    override fun onHandleWork(intent: Intent) {
        val useMemory = intent.getBooleanExtra("_use_memory", false)
        val targetEvent = intent.getIntExtra("_target_event", 3000)
        // Events 1000 and 3000 register the token, events 2000 and 3000 register the topics
        val composable = createTokenStream()
            .flatMapCompletable { token ->
                when (targetEvent) {
                    1000, 3000 -> registerToken(token)
                    else -> Completable.complete()
                }
            }
        // Topics are registered in both branches, so a failed token fetch or registration does not
        // block them.
        composable.blockingSubscribe({
            if (targetEvent == 2000 || targetEvent == 3000) registerTopics(useMemory)
        }, { error ->
            Timber.d(error)
            if (targetEvent == 2000 || targetEvent == 3000) registerTopics(useMemory)
        })
    }

    private fun createTokenStream(): Single<String> {
        // Adapts the Firebase token task to a Single that emits once, after handing the token to
        // Karte.
        return Single.create { emitter ->
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener {
                Timber.d("fcmToken $it")
                logFcmToken(it)
                emitter.onSuccess(it)
            }.addOnFailureListener { emitter.onError(it) }
        }
    }

    private fun logFcmToken(token: String) {
        KarteApp.registerFCMToken(token)
    }

    private fun mergeTopics(vararg topics: List<String>): List<String> {
        return listOf(*topics).flatten()
    }
}
