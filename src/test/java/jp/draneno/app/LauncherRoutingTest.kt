/*
 * Drives LauncherActivity under Robolectric with a paused main looper and checks which activity it
 * starts next for each preference state a run can be in. Every test begins with Screens.start,
 * which resets StubServer and clears UserPreference, then sets only the values it needs before
 * launching. Screens.stop afterwards stops Koin, clears Firebase and resets the Rx plugins, so the
 * next test starts clean. launch builds the launcher, runs the looper for three seconds of virtual
 * time and returns the intent the application recorded as started.
 */
package jp.draneno.app

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import jp.draneno.app.presentation.MainActivity
import jp.draneno.app.presentation.walkthrough.WalkthroughActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.time.Duration

/**
 * The app starts, and the launcher routes a first run, a run without a GUID and a later run.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class LauncherRoutingTest {

    @Before fun server() = Screens.start()
    @After fun tearDown() = Screens.stop()

    /**
     * A null intent lets Robolectric build a default one. The idle is needed because looper mode
     * is PAUSED: work the launcher posts would otherwise not run, nextStartedActivity could be
     * null, and the tests' !! would throw.
     */
    private fun launch(intent: Intent? = null): Intent? {
        Robolectric.buildActivity(LauncherActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity
    }

    @Test
    fun firstRunOpensTheWalkthrough() {
        assertEquals(WalkthroughActivity::class.java.name, launch()!!.component!!.className)
    }

    @Test
    fun laterRunWithoutGuidOpensInitialization() {
        UserPreference.isFirstTime = false
        UserPreference.guId = null
        assertEquals(InitializationActivity::class.java.name, launch()!!.component!!.className)
    }

    /** A later run opens the main screen; the launcher keeps no history, so Back there leaves the app. */
    @Test
    fun backFromTheMainScreenLeavesNoLauncherBehind() {
        UserPreference.isFirstTime = false
        // Screens.guest fetches the guest barcode and GUID through the AccountRepository before
        // the launch, the opposite of the null guId set in the test above.
        Screens.guest()
        val main = Screens.open<MainActivity>(launch()!!)
        val launcher = Screens.app.packageManager.getActivityInfo(ComponentName(Screens.app, LauncherActivity::class.java), 0)
        // Masking with FLAG_NO_HISTORY tests that one bit of the launcher's declared flags,
        // whatever other bits are set.
        assertTrue(launcher.flags and ActivityInfo.FLAG_NO_HISTORY != 0)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /** A push tapped with an empty related-content list still opens the main screen. */
    @Test
    fun aPushWithEmptyRelatedContentOpensTheMainScreen() {
        UserPreference.isFirstTime = false
        Screens.guest()
        // The case under test is an empty related_content_ids string rather than an absent extra.
        // The route is expected to match a plain later run.
        val push = Intent(Screens.app, LauncherActivity::class.java).putExtra("related_content_ids", "")
        assertEquals(MainActivity::class.java.name, launch(push)!!.component!!.className)
    }
}
