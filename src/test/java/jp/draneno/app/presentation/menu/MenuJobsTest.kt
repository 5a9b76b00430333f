/*
 * Robolectric tests that drive the follow-list screens and the settings drawer for a logged-in
 * member, checking both what is shown and what StubData holds. Each test logs in, seeds the
 * member's followed sets in StubData, opens the screen, then calls Screens.settle before
 * asserting. This matters because the looper is in paused mode, so work posted to it does not run
 * until the looper is advanced. Fragments are reached through the fragment and child helpers, and
 * results are read from the views, from view models or from StubData.
 */
package jp.draneno.app.presentation.menu

import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.MainActivity.BottomNavigationItem
import jp.draneno.app.presentation.auth.AuthActivity
import jp.draneno.app.Screens
import jp.draneno.app.Screens.app
import jp.draneno.app.Screens.child
import jp.draneno.app.Screens.fragment
import jp.draneno.app.Screens.texts
import jp.draneno.app.presentation.menu.follow.FollowContentsActivity
import jp.draneno.app.presentation.menu.follow.FollowContentsFragment
import jp.draneno.app.presentation.menu.follow.FollowShopFragment
import jp.draneno.app.presentation.menu.follow.FollowStaffFragment
import jp.draneno.app.presentation.menu.follow.FollowBrandFragment
import jp.draneno.app.presentation.menu.follow.FollowBrandViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import jp.draneno.app.presentation.menu.setting.SettingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubData

/** Follow lists and the menu (settings) drawer. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MenuJobsTest {

    /**
     * Key for StubData's followed sets; seeds and checks must use the same value to touch the same
     * lists.
     */
    private val member = "2000000000017"

    /**
     * JUnit runs start before each test and stop after it, even when the test fails.
     */
    @Before fun setUp() = Screens.start()
    @After fun tearDown() = Screens.stop()

    /** The brand tab marks the followed brand; the shop tab lists the followed shops, and an unfollow is kept by the server. */
    @Test
    fun followedShopsListAndUnfollow() {
        Screens.login()
        // Seeds one shop and one brand; the assertions below expect s1 to appear as Brightwell
        // Shibuya and b2 as Mossgrove.
        StubData.followed(member, "shop").add("s1")
        StubData.followed(member, "brand").add("b2")
        // setup() drives the activity through create, start and resume; the SHOP tab is the one
        // asked for.
        val activity = Robolectric.buildActivity(FollowContentsActivity::class.java, FollowContentsActivity.createIntent(app, FollowContentsActivity.TabType.SHOP)).setup().get()
        Screens.settle()
        // The brand list is read from its view model rather than from views; the following == true
        // filter also drops null flags.
        val brands = activity.fragment<FollowContentsFragment>().child<FollowBrandFragment>().getViewModel<FollowBrandViewModel>().items
        assertEquals(listOf("Mossgrove"), brands.filter { it.following == true }.map { it.name })
        val shops = activity.fragment<FollowContentsFragment>().child<FollowShopFragment>().requireView()
        assertTrue(texts(shops).toString(), texts(shops).any { "Brightwell Shibuya" in it })
        // Only s1 was seeded, so a second shop appearing would mean the list is not the member's
        // own.
        assertFalse(texts(shops).any { "Mossgrove Umeda" in it })
        // Tapping "Following" unfollows; the empty StubData set shows the change reached the
        // server side, not only the screen.
        Screens.click(shops, "Following")
        assertTrue(StubData.followed(member, "shop").isEmpty())
    }

    /** A staff followed on the staff tab brings its shop and brand to the other tabs without reopening the screen. */
    @Test
    fun aFollowOnOneTabReloadsTheOthers() {
        Screens.login()
        // Only a staff is followed at first, so the shop and brand asserted later can only come
        // from re-following that staff.
        StubData.followed(member, "staff").add("st2")
        val contents = Robolectric.buildActivity(FollowContentsActivity::class.java, FollowContentsActivity.createIntent(app, FollowContentsActivity.TabType.STAFF)).setup().get().fragment<FollowContentsFragment>()
        Screens.settle()
        val staff = contents.child<FollowStaffFragment>().requireView()
        // Unfollow and then follow again, so the other tabs must react to a change made on this
        // tab.
        Screens.click(staff, "Following"); Screens.click(staff, "Follow")
        // The same contents fragment is queried again, so the sibling tabs must have reloaded in
        // place.
        assertTrue(texts(contents.child<FollowShopFragment>().requireView()).any { "Mossgrove Umeda" in it })
        val brands = contents.child<FollowBrandFragment>().getViewModel<FollowBrandViewModel>().items
        assertEquals(listOf("Mossgrove"), brands.filter { it.following == true }.map { it.name })
    }

    /** The menu drawer opens the follow lists and login, and logs the member out after a confirm. */
    @Test
    fun menuOpensFollowsAndLogsOut() {
        Screens.login()
        val main = Screens.mainOn(BottomNavigationItem.MEMBER)
        (main.findViewById<android.view.View>(com.pal.shopapp.R.id.navigation).parent as androidx.drawerlayout.widget.DrawerLayout).openDrawer(android.view.Gravity.START)
        Screens.settle()
        // The drawer's menu is the SettingFragment's view.
        val menu = main.fragment<SettingFragment>().requireView()
        Screens.click(menu, "Shop")
        // Picks up the intent the tap started; it must open the follow lists on the SHOP tab.
        val follows = Screens.nextStarted()
        assertEquals(FollowContentsActivity::class.java.name, follows.component!!.className)
        assertEquals(FollowContentsActivity.TabType.SHOP, follows.getSerializableExtra("extra_tab_type"))
        // This shows a confirm dialog, and logout happens only after its positive button is
        // pressed.
        Screens.click(menu, "Log in again")
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.settle()
        // Both the local access token and the server's token store must be cleared.
        assertNull(UserPreference.c21AccessToken)
        assertTrue(StubData.tokens.isEmpty())
        // After logout the menu offers sign-in, which starts AuthActivity.
        Screens.click(menu, "Log in or sign up")
        assertEquals(AuthActivity::class.java.name, Screens.nextStarted().component!!.className)
    }
}
