/*
 * Runs RecoveryUserIdActivity against StubServer and checks where it goes after the Rising SDK
 * user is moved to the user of the recovery key. setUp resets the server, installs
 * FirebaseInitProvider and writes a recovery key, a barcode and a device user id, so each test
 * starts from the same state. tearDown stops Koin and clears the Firebase instances. idleUntil
 * alternates looper idles with real sleeps until a condition holds, because answers from the
 * server arrive off the main thread.
 */
package jp.draneno.app

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.pal.shopapp.R
import jp.lanteno.rising.sdk.RisingClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubserver.StubServer

/**
 * RecoveryUserIdActivity (nothing in this version opens it) reads the user id of the recovery
 * key, migrates to it, reloads the follows, deletes the push token and returns to the launcher; a
 * failed follow reload shows the error, and its retry runs the reload again; a user migrated before
 * goes on as if migrated now.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RecoveryUserIdTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before fun setUp() {
        StubServer.start(); StubServer.reset()
        // Robolectric runs none of the manifest's content providers, so FirebaseInitProvider is
        // set up here under the authority it uses.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.pal.shopapp.firebaseinitprovider")
        UserPreference.recoveryKey = "rk-7f3a9c21"
        UserPreference.barcodeId = "2000000000017"
        RisingClient.instance.userId = "device-user"
    }

    @After fun tearDown() { StubServer.stop(); stopKoin(); FirebaseApp.clearInstancesForTest() }

    /**
     * The loop gives up silently after 200 rounds, about ten seconds of sleep in all. A wait that
     * never ends therefore shows up as the failing assertion that follows, not as a hang.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun recover() = Robolectric.buildActivity(RecoveryUserIdActivity::class.java, RecoveryUserIdActivity.createIntent(app)).setup().get()

    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun recoveryMigratesTheUserAndReturnsToTheLauncher() {
        val activity = recover()
        idleUntil { activity.isFinishing }

        assertEquals(LauncherActivity::class.java.name, nextStarted())
        assertEquals("rising-user-0001", RisingClient.instance.userId)
    }

    @Test
    fun failedFollowReloadShowsTheErrorAndItsRetryReloads() {
        // An empty barcode makes the follow reload fail while the migration before it still
        // succeeds, as the userId check below confirms.
        UserPreference.barcodeId = ""
        val activity = recover()
        idleUntil { activity.findViewById<TextView>(R.id.error) != null }

        assertEquals(app.getString(R.string.error_network), activity.findViewById<TextView>(R.id.error).text)
        assertFalse(activity.isFinishing)
        // A null here means nothing was started: the return to the launcher only follows a
        // successful reload.
        assertNull(nextStarted())
        assertEquals("rising-user-0001", RisingClient.instance.userId)

        // Restoring the barcode before the click is what lets the retried reload succeed.
        UserPreference.barcodeId = "2000000000017"
        activity.findViewById<TextView>(R.id.retry).performClick()
        idleUntil { activity.isFinishing }
        assertEquals(LauncherActivity::class.java.name, nextStarted())
    }

    @Test
    fun userMigratedBeforeStillReloadsAndReturnsToTheLauncher() {
        // Migrating here and then resetting the device id means the activity's own migrate meets a
        // user already moved on the server. The test expects it to continue to the launcher
        // anyway.
        RisingClient.instance.userService().migrate("rising-user-0001").blockingGet()
        RisingClient.instance.userId = "device-user"
        val activity = recover()
        idleUntil { activity.isFinishing }
        assertEquals(LauncherActivity::class.java.name, nextStarted())
    }
}
