/*
 * Signs in through AuthActivity's LoginFragment under Robolectric against StubServer, with a
 * paused main looper. login fills the email and password on the fragment's LoginViewModel and
 * calls onLoginClick with the activity. It then alternates looper idles with real sleeps so the
 * server's answer can come back. One test checks that MainActivity is started after the right
 * password; the other checks that no access token is stored after a wrong one.
 */
package jp.draneno.app.presentation.auth

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import jp.draneno.app.App
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubserver.StubServer
import java.time.Duration

/**
 * Sign-in from AuthActivity against the stand-in server: the member's password opens the
 * member tab, a wrong one leaves no session.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginTest {

    // FirebaseInitProvider does this on a device; Robolectric starts no content providers
    @Before fun server() { StubServer.start(); FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext<App>()) }
    @After fun tearDown() { StubServer.stop(); stopKoin() }

    private fun login(password: String): AuthActivity {
        val context = ApplicationProvider.getApplicationContext<App>()
        val activity = Robolectric.buildActivity(AuthActivity::class.java, AuthActivity.createIntent(context)).setup().get()
        // first throws NoSuchElementException if no LoginFragment has been added by the end of
        // setup.
        val fragment = activity.supportFragmentManager.fragments.first { it is LoginFragment }
        val viewModel = fragment.getViewModel<LoginViewModel>()
        viewModel.getEmail().set("member@example.com")
        viewModel.getPassword().set(password)
        viewModel.onLoginClick(activity)
        // Twenty rounds give four seconds of virtual time and one second of real sleep, for the
        // network answer and the work it posts.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) }
        return activity
    }

    @Test
    fun memberPasswordOpensTheMemberTab() {
        login("pass1234")
        val next = shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity
        // Only the class of the started activity is checked, not which tab it opens on.
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun wrongPasswordLeavesNoSession() {
        login("wrong-password")
        // A null token after the attempt is what "no session" means here; nothing else about the
        // failure is checked.
        assertNull(UserPreference.c21AccessToken)
    }
}
