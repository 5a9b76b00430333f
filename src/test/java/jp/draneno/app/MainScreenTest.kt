/*
 * Opens MainActivity in the state that initialization leaves, then walks its bottom navigation and
 * checks the toolbar and the fragment shown. setUp starts StubServer through Screens.start and
 * marks the run as not the first. It then refreshes the session through the AccountRepository that
 * Koin holds, blocking until the refresh completes. The test clicks tabs 2, 3, 4 and then 0,
 * checking the toolbar after each click. It then opens a second MainActivity from the intent that
 * start(MEMBER) records.
 */
package jp.draneno.app

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import jp.draneno.app.presentation.MainActivity
import jp.draneno.app.presentation.home.HomeTabFragment
import jp.draneno.app.presentation.member.MemberRootFragment
import app.account.AccountRepository
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.MainActivityBinding
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.pal.shopapp.R
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.time.Duration

/**
 * The main screen opens on the home tab from its createIntent, and start(MEMBER) shows the
 * member tab. The main screen comes after initialization, which saved the guest barcode and GUID.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class MainScreenTest {

    @Before fun server() {
        Screens.start()
        UserPreference.isFirstTime = false
        // GlobalContext.get() throws unless Koin is already started. blockingGet rethrows a failed
        // refresh, so setUp itself fails instead of a later assertion.
        GlobalContext.get().get<AccountRepository>().refreshSession().blockingGet()
    }
    @After fun tearDown() = Screens.stop()

    @Test
    fun opensOnHomeAndMemberStartShowsTheMemberTab() {
        val context = ApplicationProvider.getApplicationContext<App>()
        val home = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(home.supportFragmentManager.primaryNavigationFragment is HomeTabFragment)
        // after the coordinate/blog, search and member tabs, home has its drawer button and title back
        val toolbar = home.findViewById<Toolbar>(R.id.toolbar)
        // The binding is looked up on the first child of the content frame, which is the layout's
        // root. getBinding returns null when no binding is attached there, and the !! turns that
        // into a failure.
        val tabs = DataBindingUtil.getBinding<MainActivityBinding>(home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.bottomNavigation
        for (tab in listOf(2, 3, 4, 0)) {
            tabs.getChildAt(tab).performClick()
            // Each round runs 200 ms of virtual time and then sleeps 50 ms of real time. This
            // gives fragment transactions on the looper, and work on other threads, time to finish
            // before the toolbar is read.
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) }
            assertNotNull(toolbar.navigationIcon)
            // The search tab offers the QR reader
            if (tab == 3) assertNotNull(toolbar.menu.findItem(R.id.menu_follow))
        }
        assertTrue(home.supportFragmentManager.primaryNavigationFragment is HomeTabFragment)
        val bar = home.supportActionBar!!
        // Masking with both flags checks two things at once. A result equal to DISPLAY_SHOW_TITLE
        // means the title bit is on and the custom-view bit is off.
        assertEquals(ActionBar.DISPLAY_SHOW_TITLE, bar.displayOptions and (ActionBar.DISPLAY_SHOW_TITLE or ActionBar.DISPLAY_SHOW_CUSTOM))
        assertEquals(home.getString(R.string.tab_home), toolbar.title)

        // start only records the intent on the shadow application. The intent is therefore read
        // back with nextStartedActivity and built by hand.
        MainActivity.start(context, MainActivity.BottomNavigationItem.MEMBER)
        val memberIntent = shadowOf(context).nextStartedActivity
        val member = Robolectric.buildActivity(MainActivity::class.java, memberIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(member.supportFragmentManager.primaryNavigationFragment is MemberRootFragment)
    }
}
