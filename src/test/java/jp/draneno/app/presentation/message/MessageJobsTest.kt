/*
 * Robolectric tests for news detail and for MessageActivity's three tabs, with a logged-in member
 * and StubServer's data. open builds the screen from an intent, and page digs one tab fragment out
 * of the single host fragment's children. Small recursive walks find the first clickable view or
 * WebView. Robolectric shadows of the WebView and the application then expose the loaded URL or
 * HTML and the next started intent. One test stops StubServer before opening, to reach the failure
 * state.
 */
package jp.draneno.app.presentation.message

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

import app.feed.MessageType
import app.news.NewsCategory
import androidx.databinding.DataBindingUtil
import app.databinding.PublicMessageBinding
import jp.draneno.app.presentation.news.detail.NewsDetailActivity
import jp.draneno.app.Screens
import androidx.recyclerview.widget.RecyclerView
import jp.draneno.app.presentation.product.detail.ProductDetailActivity
import jp.draneno.app.Screens.app
import jp.draneno.app.Screens.open
import jp.draneno.app.Screens.shown
import org.junit.After
import stubserver.StubServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** News detail and the messages screen with its three tabs. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class MessageJobsTest {
    @Before fun setUp() { Screens.start(); Screens.login() }
    @After fun tearDown() = Screens.stop()

    /**
     * Opens with no message type, leaving the starting tab to the activity.
     */
    private fun messages(): MessageActivity = open(MessageActivity.createIntent(app))

    /**
     * Each single() throws unless there is exactly one host fragment and exactly one child of type
     * T, so a missing or duplicated tab fails the test.
     */
    private inline fun <reified T> MessageActivity.page(): T =
        supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun newsDetailShowsTheShopNews() {
        val a: NewsDetailActivity = open(NewsDetailActivity.newIntentWithType(app, "n2", NewsCategory.SHOP))
        // The shown texts double as the failure message.
        assertTrue(shown(a), shown(a).contains("Umeda shop renewal"))
        // the body page the web view loads, as the stand-in server serves it
        assertTrue(java.net.URL(shadowOf(web(a.window.decorView)!!).lastLoadedUrl).readText().contains("Reopening on the 20th."))
    }

    @Test
    fun unknownNewsOffersARetry() {
        // An id the server does not know must end in the retry state, not an empty page.
        val a: NewsDetailActivity = open(NewsDetailActivity.newIntentWithType(app, "n404", NewsCategory.SHOP))
        assertTrue(shown(a), shown(a).contains("Retry"))
    }

    @Test
    fun messagesScreenHoldsItsThreeTabs() {
        val a = messages()
        // No assertion is needed: each page call throws if its tab fragment is absent or
        // duplicated.
        a.page<MessageFavoriteNotificationFragment>(); a.page<MessagePublicFragment>(); a.page<PrivateMessageFragment>()
    }

    // KARTE's variables (from the stand-in server) list the favourite items' price-down and restock notices
    @Test
    fun favouriteNoticesListKartesPriceDownAndRestock() {
        val page = messages().page<MessageFavoriteNotificationFragment>()
        val state = shown(page.view!!)
        assertTrue(state.toString(), state.containsAll(listOf("Knit cardigan", "Denim wide pants")))
        // a notice opens its item's product detail
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        // clickable searches depth first from the first row and returns the row itself if it has a
        // listener, otherwise the first descendant that does.
        clickable(Screens.views<RecyclerView>(page.requireView()).first().getChildAt(0))!!.performClick()
        Screens.settle()
        // nextStartedActivity consumes the intent, so it must be read only once per tap.
        val detail: ProductDetailActivity = open(shadowOf(app).nextStartedActivity)
        assertTrue(shown(detail), shown(detail).contains("Knit cardigan"))
    }

    @Test
    fun favouriteNoticesOfferARetryWhileKarteHasNotFetched() {
        // With the server stopped before the screen opens, the notices fetch cannot succeed.
        StubServer.stop()
        val state = messages().page<MessageFavoriteNotificationFragment>().view!!.let { shown(it) }
        assertTrue(state.toString(), state.any { it.contains("Retry") })
    }

    @Test
    fun publicTabListsThePublicMessages() {
        val s = shown(messages().page<MessagePublicFragment>().view!!)
        assertTrue(s.toString(), s.any { it.contains("Welcome") })
        assertTrue(s.toString(), s.any { it.startsWith("2025.12.") }) // published_at in seconds
    }

    @Test
    fun tappingAPublicMessageOpensItsDetail() {
        // Opening with MessageType.PUBLIC puts the public tab in front so its list is laid out and
        // tappable.
        val a: MessageActivity = open(MessageActivity.createIntent(app, MessageType.PUBLIC))
        val list = DataBindingUtil.getBinding<PublicMessageBinding>(a.page<MessagePublicFragment>().requireView())!!.messageList
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(list.getChildAt(0))!!.performClick()
        Screens.settle()
        // The detail is added to the activity's own fragment manager, not to the tab's.
        assertTrue(a.supportFragmentManager.fragments.any { it is MessageDetailFragment })
        val body = web(a.window.decorView)!!
        // The body is loaded as HTML data with a base URL, so the check reads that data rather
        // than a loaded URL.
        assertTrue(shadowOf(body).lastLoadDataWithBaseURL.data.contains("New denim is in."))
        // the body's link to the shop's site opens in the app's web view with the message's UTM parameters
        val link = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse("http://127.0.0.1:18089/pal/display/article/detail/?acd=n1")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Calls the client's link hook directly with a hand-built GET request for the main frame,
        // standing in for a tap on the body's link.
        shadowOf(body).webViewClient.shouldOverrideUrlLoading(body, link)
        // The opened page's URL travels in the "_extra_url" extra; its query carries the UTM
        // parameters.
        val opened = android.net.Uri.parse(shadowOf(app).nextStartedActivity.getStringExtra("_extra_url"))
        assertEquals("b1_202512141713", opened.getQueryParameter("utm_campaign"))
    }

    /**
     * Returns v if it is a WebView, otherwise the first WebView found depth first among its
     * children, or null if there is none.
     */
    private fun web(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }

    @Test
    fun staffLettersListOnlyTheMembersPrivateMessages() {
        val s = shown(messages().page<PrivateMessageFragment>().view!!)
        // "Welcome" is a public message, so its absence shows that public messages are filtered
        // out of this tab.
        assertFalse(s.toString(), s.any { it.contains("Welcome") })
        assertTrue(s.toString(), s.any { it.contains("DmMessagesData") })
        assertTrue(s.toString(), s.contains("2025.12.15"))
    }
}
