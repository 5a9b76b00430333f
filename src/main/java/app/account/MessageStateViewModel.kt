package app.account

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.CacheStore
import app.model.DmListPrivate
import app.model.DmListPublic
import app.model.DmMessagesData
import app.notification.FavoriteNotification
import com.chibatching.kotpref.KotprefModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import jp.draneno.app.UserPreference
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

/**
 * The member's message state, shared by the main screen's badges and the message screens: which
 * public and private messages were read, the latest publish times the server reported, and when
 * the next arrival check is due. Read ids and times are kept in preferences, so they survive a
 * restart; the badge flags are LiveData.
 */
class MessageStateViewModel(private val cacheStore: CacheStore) {

    private val unreadMessages = MutableLiveData<Boolean?>()
    private val newNotifications = MutableLiveData<Boolean?>()

    val hasUnreadMessages: LiveData<Boolean?> get() = unreadMessages
    val hasNewNotifications: LiveData<Boolean?> get() = newNotifications

    private fun memberId(): String =
        Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(), Base64.DEFAULT).trimIndent()

    /**
     * Private messages, each marked read when its id was saved as read.
     */
    fun fetchFirstGroup(): Single<DmListPrivate> =
        cacheStore.getMemberProfile(UserPreference.c21AccessToken.orEmpty())
            .map { it.copy(dmMessages = markRead(it.dmMessages)) }

    /**
     * Public messages, each marked read when its id was saved as read.
     */
    fun fetchSecondGroup(): Single<DmListPublic> =
        cacheStore.getMemberInfo(memberId())
            .map { it.copy(dmMessages = markRead(it.dmMessages)) }

    /**
     * The favourite notices; fetching them counts them as seen.
     */
    fun fetchSavedList(): Single<List<FavoriteNotification>> =
        cacheStore.getFavorites()
            .doOnSuccess {
                MessageStatePreference.seenFavoriteCount = it.size
                newNotifications.postValue(false)
            }

    fun saveFirstGroup(items: List<DmMessagesData>) = saveRead(items)

    fun saveSecondGroup(items: List<DmMessagesData>) = saveRead(items)

    /**
     * Asks the server for the latest publish times and the favourite notices, sets both badge
     * flags and records when the next check is due.
     */
    fun refreshUnreadFlags(): Completable =
        cacheStore.getMemberCoupons(memberId())
            .doOnSuccess {
                MessageStatePreference.latestPublic = it.latestPublicMessagePublishAt ?: 0L
                MessageStatePreference.latestPrivate = it.latestPrivateMessagePublishAt ?: 0L
                MessageStatePreference.checkedAt = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
                updateBadges()
            }
            .flatMap { cacheStore.getFavorites() }
            .doOnSuccess { newNotifications.postValue(it.size > MessageStatePreference.seenFavoriteCount) }
            .ignoreElement()

    fun isArrivalRecorded(): Boolean = MessageStatePreference.checkedAt != 0L

    /**
     * When the next arrival check is due: CHECK_INTERVAL_MINUTES after the last check, or null
     * before any check.
     */
    fun lastArrivalAt(): LocalDateTime? =
        MessageStatePreference.checkedAt.takeIf { it != 0L }
            ?.let { LocalDateTime.ofEpochSecond(it, 0, ZoneOffset.UTC).plusMinutes(CHECK_INTERVAL_MINUTES) }

    /**
     * Sets the unread flag from the kept times: a public message newer than the last opened one
     * counts, and a private one only while signed in.
     */
    fun updateBadges() {
        unreadMessages.postValue(hasPublicPending() || (UserPreference.c21AccessToken != null && hasPendingCounts()))
    }

    /**
     * Whether private messages arrived after the message list was last opened.
     */
    fun hasPendingCounts(): Boolean =
        MessageStatePreference.latestPrivate > MessageStatePreference.checkedPrivate

    private fun hasPublicPending(): Boolean =
        MessageStatePreference.latestPublic > MessageStatePreference.checkedPublic

    /**
     * The message list was opened: everything reported so far counts as checked.
     */
    fun updateCounts(): Completable = Completable.fromAction {
        MessageStatePreference.checkedPublic = MessageStatePreference.latestPublic
        MessageStatePreference.checkedPrivate = MessageStatePreference.latestPrivate
        updateBadges()
    }

    /**
     * After sign-in or sign-up the private messages change, so the flags are checked again.
     */
    fun refreshAll(): Completable = refreshUnreadFlags()

    fun syncReadStatus() = refreshAll()

    /**
     * On sign-out the read state of the member goes, and the badges are cleared.
     */
    fun clearState() {
        MessageStatePreference.clear()
        unreadMessages.postValue(false)
        newNotifications.postValue(false)
    }

    private fun markRead(messages: List<DmMessagesData>?): List<DmMessagesData>? {
        val readIds = MessageStatePreference.readIds
        return messages?.map { if (it.messageId in readIds) it.copy(isRead = true) else it }
    }

    private fun saveRead(items: List<DmMessagesData>) {
        MessageStatePreference.readIds.addAll(items.filter { it.isRead }.map { it.messageId })
    }

    private object MessageStatePreference : KotprefModel() {
        val readIds: MutableSet<String> by stringSetPref()
        var latestPublic: Long by longPref()
        var latestPrivate: Long by longPref()
        var checkedPublic: Long by longPref()
        var checkedPrivate: Long by longPref()
        var checkedAt: Long by longPref()
        var seenFavoriteCount: Int by intPref()
    }

    companion object {
        const val CHECK_INTERVAL_MINUTES = 5L
    }
}
