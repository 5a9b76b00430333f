package jp.draneno.app

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import jp.draneno.app.presentation.walkthrough.WalkthroughActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
 * J001/J002/J003: the app starts, and the launcher routes a first run and a run without a GUID.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class LauncherRoutingTest {

    @Before fun server() = Screens.start()
    @After fun tearDown() = Screens.stop()

    private fun launch(): Intent? {
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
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
}
