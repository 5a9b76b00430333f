/*
 * Drives MessageStateViewModel over a CacheStore with fixed data: the member info holds the public
 * messages m1 and m2, and the profile holds no private messages. setUp initialises ThreeTen and
 * Kotpref, stores a barcode id and calls clearState, so read state left by another test does not
 * carry over. After each awaited Completable the tests idle the main looper, so any work queued on
 * the main thread has run before hasUnreadMessages is read.
 */
package app.account

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.data.CacheStore
import app.model.DmLatestCheck
import app.model.DmListPrivate
import app.model.DmListPublic
import app.model.DmMessagesData
import app.notification.FavoriteNotification
import com.chibatching.kotpref.Kotpref
import com.jakewharton.threetenabp.AndroidThreeTen
import io.reactivex.rxjava3.core.Single
import jp.draneno.app.UserPreference
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Message badges: a newer public message is unread until the list is opened; read ids stick. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageStateViewModelTest {

    /**
     * Every message gets the same title, body and time 1L; only the id differs.
     */
    private fun message(id: String) = DmMessagesData(id, "t", "b", 1L, null, null, null, null)

    private val store = object : CacheStore {
        override fun getMemberInfo(memberId: String) = Single.just(DmListPublic("S001", null, listOf(message("m1"), message("m2"))))
        override fun getMemberCoupons(memberId: String) = Single.just(DmLatestCheck("S001", null, 200L, null))
        override fun getMemberProfile(accessToken: String) = Single.just(DmListPrivate("S001", null, emptyList()))
        override fun getFavorites() = Single.just(emptyList<FavoriteNotification>())
    }

    private lateinit var state: MessageStateViewModel

    @Before
    fun setUp() {
        AndroidThreeTen.init(ApplicationProvider.getApplicationContext<Application>())
        Kotpref.init(ApplicationProvider.getApplicationContext())
        UserPreference.barcodeId = "2000000000017"
        state = MessageStateViewModel(store)
        state.clearState()
    }

    @Test
    fun newerPublicMessageIsUnreadUntilTheListIsOpened() {
        // With nothing read yet, refreshing the flags must mark the newer public messages unread.
        state.refreshUnreadFlags().blockingAwait()
        ShadowLooper.idleMainLooper()
        assertEquals(true, state.hasUnreadMessages.value)
        // updateCounts stands for opening the list; afterwards the unread flag is false.
        state.updateCounts().blockingAwait()
        ShadowLooper.idleMainLooper()
        assertEquals(false, state.hasUnreadMessages.value)
    }

    @Test
    fun savedReadMessagesComeBackRead() {
        // Only m2 is saved, and marked read.
        state.saveSecondGroup(listOf(message("m2").copy(isRead = true)))
        val read = state.fetchSecondGroup().blockingGet().dmMessages!!.map { it.messageId to it.isRead }
        // The fetched list keeps the store's order and both ids: m1 stays unread, and m2 carries
        // the saved read flag.
        assertEquals(listOf("m1" to false, "m2" to true), read)
    }
}
