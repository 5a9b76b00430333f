/*
 * Starts each shell screen the way the app starts it and checks what the screen shows, what it
 * writes to UserPreference, and which activities it starts. The screens covered are
 * initialization, launcher, walkthrough, maintenance, main, web view, the push service, product
 * detail links, in-app messages and deep links. Before every test Screens.start runs and the
 * first-time flag is cleared. Tests that need a member session call
 * AccountRepository.refreshSession and block on it first. Waits on background calls go through the
 * local settle loop. Some tests change the server's answers through the stub.status and
 * stub.minimum_version system properties and clear them in a finally block, so later tests get the
 * defaults.
 */
package jp.draneno.app.shell

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.databinding.DataBindingUtil
import app.databinding.WalkthroughBinding
import app.account.AccountRepository
import app.callback.Result
import app.model.CommonMaster
import jp.draneno.app.presentation.MainActivity
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import android.net.Uri
import io.karte.android.inappmessaging.InAppMessaging
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import com.google.firebase.messaging.RemoteMessage
import com.pal.shopapp.R
import jp.draneno.app.App
import jp.draneno.app.Screens
import jp.draneno.app.InitializationActivity
import jp.draneno.app.LauncherActivity
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.first.brand.FirstTimeBrandFollowActivity
import jp.draneno.app.presentation.maintenance.MaintenanceActivity
import jp.draneno.app.presentation.walkthrough.WalkthroughActivity
import jp.draneno.app.presentation.web.WebViewActivity
import jp.draneno.app.presentation.product.detail.ProductDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import jp.draneno.app.service.MyFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import stubserver.StubServer
import android.provider.Settings
import io.karte.android.tracking.Tracker
import app.feed.MessageType
import jp.draneno.app.presentation.news.detail.NewsDetailActivity
import stubserver.StubData
import jp.draneno.app.presentation.common.widget.CheckableFrameLayout
import java.time.Duration

/** The shell screens, each opened the way the app opens it. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class ShellJobsTest {
    /**
     * A getter, so every use fetches the current App from ApplicationProvider.
     */
    private val context get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * Clearing isFirstTime keeps screens off the first-run path. The walkthrough test sets it back
     * to true.
     */
    @Before fun start() { Screens.start(); UserPreference.isFirstTime = false }
    @After fun stop() = Screens.stop()

    /** Idles the main looper while the app's background calls answer, until [done]. */
    private fun settle(done: () -> Boolean = { false }) {
        // Runs up to 40 rounds. Each round advances 100 ms of looper time, checks done, then
        // sleeps 50 ms of real time for background threads. That allows at most 4 s of looper
        // time. Because done is checked after idling, settle { true } idles exactly one round.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * A view that is not VISIBLE drops its whole subtree, children included. Only TextViews and
     * their subclasses add text, in depth-first order.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shown(a: Activity) = texts(a.window.decorView)

    /**
     * Returns the first depth-first match, and the view itself when it already matches. Returns
     * null when nothing in the tree matches.
     */
    private fun <T : View> find(v: View, cls: Class<T>): T? = when {
        cls.isInstance(v) -> cls.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), cls) }
        else -> null
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns from the record and gives
     * null when the record is empty.
     */
    private fun nextStarted() = shadowOf(context).nextStartedActivity

    @Test
    fun initializationSavesTheGuestSessionAndReturnsToTheLauncher() {
        Robolectric.buildActivity(InitializationActivity::class.java, InitializationActivity.createIntent(context)).setup()
        var next = nextStarted()
        // Because nextStarted consumes the intent, the first non-null value is kept rather than
        // polled again.
        settle { next = next ?: nextStarted(); next != null }
        assertEquals(LauncherActivity::class.java.name, next!!.component!!.className)
        // a new install gets a new guest card, not the member's
        assertNotEquals(StubData.member.get("store_member_id").asString, UserPreference.barcodeId!!)
        // A guest id must also have been saved.
        assertNotNull(UserPreference.guId)
    }

    // Error path: no server, the screen offers a retry
    @Test
    fun initializationOfflineShowsTheNetworkErrorToRetry() {
        // Stopping the server before the screen is built makes its first calls fail.
        StubServer.stop()
        val a = Robolectric.buildActivity(InitializationActivity::class.java, InitializationActivity.createIntent(context)).setup().get()
        val error = context.getString(R.string.error_network)
        // Waits until the network error text appears or the 40 rounds run out. The assertion then
        // reports the texts that were shown.
        settle { error in shown(a) }
        assertTrue(shown(a).toString(), error in shown(a))
    }

    // The walkthrough gets the guest barcode; its back button opens the brand follow
    @Test
    fun walkthroughSavesTheGuestBarcodeAndLeadsToBrandFollow() {
        // Only the walkthrough test runs as a first launch.
        UserPreference.isFirstTime = true
        val a = Robolectric.buildActivity(WalkthroughActivity::class.java).setup().get()
        // Waits until the walkthrough has stored a barcode.
        settle { UserPreference.barcodeId != null }
        assertNotNull(UserPreference.barcodeId)
        // Clears the starts recorded so far, so the next started intent is the one from the back
        // button.
        shadowOf(a).clearNextStartedActivities()
        // back on the walkthrough: the first-time brand follow
        DataBindingUtil.findBinding<WalkthroughBinding>(a.supportFragmentManager.fragments.first().requireView())!!
            .backButton.performClick()
        settle()
        val follow = nextStarted()!!
        assertEquals(FirstTimeBrandFollowActivity::class.java.name, follow.component!!.className)
        // Builds the brand follow screen from the captured intent, so it gets the same extras the
        // app passes.
        val brands = Robolectric.buildActivity(FirstTimeBrandFollowActivity::class.java, follow).setup().get()
        val list = find(brands.window.decorView, RecyclerView::class.java)!!
        // Waits until the brand list's adapter has items.
        settle { (list.adapter?.itemCount ?: 0) > 0 }
        // the stand-in server's three brands
        assertEquals(3, list.adapter!!.itemCount)
        // tapping two brands follows both on the server, tapping the first again unfollows it
        val tile = { i: Int -> find(list.getChildAt(i), CheckableFrameLayout::class.java)!! }
        // Collects the brand ids followed across every entry in StubData.follows. toSet counts
        // each brand only once.
        val followed = { StubData.follows.values.flatMap { it["brand"].orEmpty() }.toSet() }
        // Each tap waits for its tile's checked state to flip before the next tap.
        tile(0).performClick(); settle { tile(0).isChecked }
        tile(1).performClick(); settle { tile(1).isChecked }
        // After tapping tiles 0 and 1, two brands are followed.
        assertEquals(2, followed().size)
        tile(0).performClick(); settle { !tile(0).isChecked }
        // A second tap on tile 0 unfollows it, leaving only tile 1's brand followed.
        assertEquals(1, followed().size)
        assertTrue(tile(1).isChecked && !tile(0).isChecked)
    }

    // The common master's maintenance message
    @Test
    fun maintenanceScreenShowsTheMastersMessage() {
        // Only the message "Back at 6:00" is asserted; the other constructor values are passed as
        // they stand.
        val master = CommonMaster("S001", "", "1.0.0", "", "2", "Back at 6:00", "", false, "")
        val a = Robolectric.buildActivity(MaintenanceActivity::class.java, MaintenanceActivity.createIntent(context, master)).setup().get()
        settle()
        assertTrue(shown(a).toString(), shown(a).any { "Back at 6:00" in it })
    }

    // A maintenance status found while on the main screen opens the maintenance screen
    @Test
    fun mainScreenOpensTheMaintenanceScreen() {
        // Blocks until the session is refreshed, so MainActivity starts with a session in place.
        GlobalContext.get().get<AccountRepository>().refreshSession().blockingGet()
        // The test expects stub.status set to "2" to make the main screen open the maintenance
        // screen. The finally block clears it even when an assertion fails.
        System.setProperty("stub.status", "2")
        try {
            Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context)).setup()
            var next: Intent? = null
            // The first started activity ends the wait.
            settle { next = nextStarted(); next != null }
            assertEquals(MaintenanceActivity::class.java.name, next!!.component!!.className)
        } finally {
            System.clearProperty("stub.status")
        }
    }

    // Launched in maintenance, the maintenance screen is the last screen started
    @Test
    fun launchedInMaintenanceTheMaintenanceScreenStaysOnTop() {
        GlobalContext.get().get<AccountRepository>().refreshSession().blockingGet()
        System.setProperty("stub.status", "2")
        try {
            Robolectric.buildActivity(LauncherActivity::class.java).setup()
            val started = mutableListOf<Intent>()
            // Each round drains every recorded start and appends that batch reversed. done returns
            // false, so all 40 rounds run and every start is collected before the last one is
            // checked.
            settle { started.addAll(generateSequence { nextStarted() }.toList().reversed()); false }
            assertEquals(MaintenanceActivity::class.java.name, started.last().component!!.className)
        } finally {
            System.clearProperty("stub.status")
        }
    }

    @Test
    fun webViewLoadsThePalPage() {
        val url = context.getString(R.string.pal_online_cart)
        val a = Robolectric.buildActivity(WebViewActivity::class.java, WebViewActivity.createIntent(context, url)).setup().get()
        settle()
        val web = find(a.window.decorView, WebView::class.java)!!
        // The loaded URL must begin with the cart URL; anything appended after it is allowed.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith(url))
    }

    // Opened from the main screen's cart, each web view control does what its word says
    @Test
    fun webViewControlsDoWhatTheySay() {
        GlobalContext.get().get<AccountRepository>().refreshSession().blockingGet()
        // Opens the main screen on HOME, and clicking the cart menu item must be handled.
        val main = Screens.mainOn(MainActivity.BottomNavigationItem.HOME)
        assertTrue(shadowOf(main).clickMenuItem(R.id.cart))
        val a = Screens.open<WebViewActivity>(nextStarted()!!)
        val view = find(a.window.decorView, WebView::class.java)!!
        val web = shadowOf(view)
        // Finds the single view whose content description is the given word.
        fun control(word: String) = Screens.tree(a.window.decorView).single { it.contentDescription == word }
        // as a finger's tap, a disabled control takes none
        fun tap(word: String) { control(word).takeIf { it.isEnabled }?.performClick(); settle { true } }
        // on the first page Reload works and Back is greyed; after a followed link Back works
        assertFalse(control("Back").isEnabled)
        tap("Reload")
        // Marks the page as one that can go back and fires the page-loaded callbacks, so the
        // screen updates its Back control.
        web.setCanGoBack(true); web.performSuccessfulPageLoadClientCallbacks()
        view.loadUrl(context.getString(R.string.pal_online_store)); settle { true }
        tap("Back")
        // Checks that Reload and Back were each called exactly once, compared together as a pair.
        assertEquals(1 to 1, web.reloadInvocations to web.goBackInvocations)
        tap("Share")
        // The share intent started is a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        val share = nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must be the URL the web view last loaded.
        assertEquals(web.lastLoadedUrl, share.getStringExtra(Intent.EXTRA_TEXT))
        tap("Close")
        assertTrue(a.isFinishing)
    }

    @Test
    fun pushWithANotificationIsShownAndOpensTheLauncher() {
        val sale = context.getString(R.string.pal_online_cart)
        // The same data bundle goes into the push message and, further down, into the launcher
        // intent as extras.
        val data = Bundle().apply {
            putString("url", sale); putString("scope", "FAVORITE"); putString("related_content_ids", "[{\"type\":\"news\",\"id\":\"n1\"}]")
        }
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // The gcm.n. keys give the message a notification payload with the title "Sale" and
            // the body "Up to 50% off".
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Sale"); putString("gcm.n.body", "Up to 50% off")
            putAll(data)
        }))
        // Exactly one notification must be posted, with the title "Sale".
        val posted = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Sale", posted.extras.getString("android.title"))
        // Reads the intent that the notification's PendingIntent would start, which must target
        // LauncherActivity.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(LauncherActivity::class.java.name, tap.component!!.className)
        // the notification and a tray tap (the message's data as extras) open the main screen's
        // favourites, the related news and the url's page
        GlobalContext.get().get<AccountRepository>().refreshSession().blockingGet()
        // Checks two routes, the notification's own intent and a launcher intent carrying the data
        // extras. Both must start the same three screens.
        for (intent in listOf(tap, Intent(context, LauncherActivity::class.java).putExtras(data))) {
            Robolectric.buildActivity(LauncherActivity::class.java, intent).setup()
            val started = mutableListOf<Intent>()
            // Stops waiting once three starts have been collected.
            settle { started.addAll(generateSequence { nextStarted() }.toList().reversed()); started.size >= 3 }
            assertEquals(listOf(MainActivity::class.java.name, NewsDetailActivity::class.java.name, WebViewActivity::class.java.name),
                started.map { it.component!!.className })
            // The main screen receives the FAVORITE message type taken from the scope extra.
            assertEquals(MessageType.FAVORITE, started[0].getParcelableExtra<MessageType>("_extra_message_type"))
            // The web view receives the url extra unchanged.
            assertEquals(sale, started[2].getStringExtra("_extra_url"))
        }
    }

    // A link to the shop's own host tapped in a product's brand page or item page opens even when the product came with no url
    @Test
    fun brandAndItemPageLinksToTheOwnHostOpenWithoutAnOriginalUrl() {
        // The product detail is opened as a guest.
        Screens.guest()
        // The item link is built with a null url, so the product has no original URL of its own.
        val link = app.cart.ItemLink("1001", "03", null, "")
        val a = Screens.open<ProductDetailActivity>(ProductDetailActivity.createIntent(context, DetailEvent.DetailItemSelected(link)))
        val tapped = Uri.parse(context.getString(R.string.pal_base_url) + "display/item/1001")
        // For each page, finds the single WebView whose last loaded URL starts with that page's
        // URL.
        val opened = listOf(R.string.pal_detail_web_brand, R.string.pal_detail_web_item).map { page ->
            val view = Screens.views<WebView>(a.window.decorView)
                .single { shadowOf(it).lastLoadedUrl.orEmpty().startsWith(context.getString(page)) }
            // Clears earlier starts, so only the start caused by the tapped link is read.
            shadowOf(context).clearNextStartedActivities()
            // Calls the page's WebViewClient directly with a main-frame GET that has a gesture and
            // no headers, as a tapped link would.
            shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, object : android.webkit.WebResourceRequest {
                override fun getUrl() = tapped
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            })
            // Gives null when the tap started nothing, which then fails the list comparison.
            nextStarted()?.component?.className
        }
        assertEquals(listOf(ProductDetailActivity::class.java.name, ProductDetailActivity::class.java.name), opened)
    }

    // A KARTE in-app message link is routed by its domain on any screen
    @Test
    fun inAppLinkOfThePalDomainOpensTheWebViewAndOtherLinksLeaveTheApp() {
        // Starts the walkthrough so a screen is up when the in-app delegate is called.
        Robolectric.buildActivity(WalkthroughActivity::class.java).setup()
        settle()
        shadowOf(context).clearNextStartedActivities()
        val pal = context.getString(R.string.pal_online_cart)
        // For the pal URL the delegate returns false and opens WebViewActivity instead of letting
        // the URL open.
        assertFalse(InAppMessaging.delegate!!.shouldOpenURL(Uri.parse(pal)))
        assertEquals(WebViewActivity::class.java.name, nextStarted()!!.component!!.className)
        // Only the started intent is checked for another host, not the return value. It must be a
        // plain ACTION_VIEW.
        InAppMessaging.delegate!!.shouldOpenURL(Uri.parse("https://example.org/sale"))
        assertEquals(Intent.ACTION_VIEW, nextStarted()!!.action)
    }

    // A krt- link opening the launcher is handed to the app's deep-link module (tracked) and its command runs
    @Test
    fun karteLinksAreTrackedAndOpenTheSettingsOrTheStorePage() {
        // The scheme is "krt-" followed by the app's KARTE API key.
        val scheme = "krt-" + context.getString(R.string.karte_api_key)
        for ((host, action) in listOf("open-settings" to Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "open-store" to Intent.ACTION_VIEW)) {
            // The events are cleared for each host, so first() is the event from this launch.
            Tracker.events.clear()
            Robolectric.buildActivity(LauncherActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("$scheme://$host"))).setup()
            // A null component means an implicit intent, one that leaves the app for settings or
            // the store.
            assertTrue(generateSequence { nextStarted() }.any { it.action == action && it.component == null })
            // The first tracked event must be deep_link_app_open, carrying the full link as its
            // url.
            assertEquals("deep_link_app_open" to "$scheme://$host", Tracker.events.first().let { it.first to it.second!!.getString("url") })
        }
    }

    // The device and its FCM token are registered with the EC server; an empty token is refused
    @Test
    fun deviceRegistrationIsAcceptedAndAnEmptyTokenRefused() {
        val accounts = GlobalContext.get().get<AccountRepository>()
        accounts.refreshSession().blockingGet()
        // A non-empty token must be registered as Result.Success.
        assertTrue(accounts.registerPushToken("fcm-token-1").blockingGet() is Result.Success)
        // An empty token must give any result other than Success.
        assertTrue(accounts.registerPushToken("").blockingGet() !is Result.Success)
    }

    // A common master asking for a newer version puts the update dialog over the main screen
    @Test
    fun mainScreenShowsTheUpdateDialogWhenTheMasterAsksForANewerVersion() {
        GlobalContext.get().get<AccountRepository>().refreshSession().blockingGet()
        // A minimum version of "99.0.0", set before the screen starts, is expected to trigger the
        // update dialog.
        System.setProperty("stub.minimum_version", "99.0.0")
        try {
            Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(context)).setup()
            // Waits until any dialog has been shown.
            settle { ShadowDialog.getLatestDialog() != null }
            val dialog = ShadowDialog.getLatestDialog()!!
            // The text is read from android.R.id.message, where an AlertDialog shows its message.
            assertEquals("Please update the app.", dialog.findViewById<TextView>(android.R.id.message).text.toString())
        } finally {
            System.clearProperty("stub.minimum_version")
        }
    }
}
