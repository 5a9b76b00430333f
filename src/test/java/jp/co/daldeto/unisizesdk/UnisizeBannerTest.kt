/*
 * Exercises UnisizeBanner, a WebView configured by XML attributes, through Robolectric's WebView
 * shadow. The tests check the URL the banner loads, the JavaScript interface registered as Android
 * that the page calls back through, and the script result checked after a page load. Errors and
 * visitor ids reach the test through the BannerListener, which stores them in lists shared by each
 * test. The last test links a UnisizeSnsLogin failure to a UnisizeEnquete's listener through
 * SnsLoginListener.
 */
package jp.co.daldeto.unisizesdk

import android.app.Activity
import android.widget.FrameLayout
import com.pal.shopapp.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UnisizeBannerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Errors are kept as the JSON from toJson so that tests can read fields such as errorCode and
     * itemId.
     */
    private val errors = mutableListOf<JSONObject>()
    private val beids = mutableListOf<String>()

    private fun banner(cid: String = "c1"): UnisizeBanner {
        // The banner reads bannerType, bannerMode, cid and itm from these attributes; the type ex
        // names the page file, and item-9 comes back in error reports.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.bannerType, "ex")
            .addAttribute(R.attr.bannerMode, "text,ex")
            .addAttribute(R.attr.cid, cid)
            .addAttribute(R.attr.itm, "item-9")
            .build()
        return UnisizeBanner(activity, attrs).apply {
            layoutParams = FrameLayout.LayoutParams(100, 10)
            listener = object : BannerListener {
                override fun onError(error: UnisizeError) { errors.add(error.toJson) }
                override fun onBeidChanged(beid: String, recommendedItems: String, type: String) { beids.add(beid) }
            }
            // Registers the bridge that bridge() fetches from the shadow under the name Android;
            // without it the handlers below cannot be reached.
            attachWebAppInterface(activity)
        }
    }

    private fun bridge(banner: UnisizeBanner) =
        shadowOf(banner).getJavascriptInterface("Android") as UnisizeBanner.WebAppInterface

    @Test
    fun bannerLoadsItsPageFromTheServerAndReportsTheVisitor() {
        val banner = banner()
        banner.showBanner()
        val url = shadowOf(banner).lastLoadedUrl
        // The page name embeds the banner type ex and is followed by a v query.
        assertTrue(url, url.startsWith(ServerConfig.bannerBaseUrl() + "unisize_banner_ex_android.html?v="))
        // the stand-in server answers the page, which takes the banner's parameters
        stubserver.StubServer.start()
        // Stopping in finally keeps the server from outliving a failed assertion.
        try {
            val page = java.net.URL(url).openConnection() as java.net.HttpURLConnection
            assertEquals(200, page.responseCode)
            assertTrue(page.inputStream.reader().readText().contains("set_unisize_tag_param"))
        } finally { stubserver.StubServer.stop() }
        // The handler parses this JSON and passes beid, recommendedItems and type on to
        // onBeidChanged.
        bridge(banner).unisizeBeidChangedHandler("""{"beid":"b-7","recommendedItems":"[]","type":"ex"}""")
        assertEquals(listOf("b-7"), beids)
    }

    @Test
    fun missingClientIdIsAParameterError() {
        // An empty cid makes updateParams report error code 103 through the listener, once.
        banner(cid = "").updateParams(lang = "en")
        assertEquals(103, errors.single().getInt("errorCode"))
    }

    @Test
    fun pageErrorHandlerReportsAJavascriptError() {
        bridge(banner()).unisizeBannerErrorHandler("boom")
        assertEquals(108, errors.single().getInt("errorCode"))
        // The error carries the banner's itm attribute as its itemId.
        assertEquals("item-9", errors.single().getString("itemId"))
    }

    @Test
    fun pageScriptErrorMarkerAfterLoadIsReported() {
        val banner = banner()
        banner.showBanner()
        // Finishing the load makes the banner evaluate a script, and the shadow keeps that
        // script's callback.
        shadowOf(banner).webViewClient.onPageFinished(banner, shadowOf(banner).lastLoadedUrl)
        // evaluateJavascript hands back the script's string result JSON-quoted
        shadowOf(banner).lastEvaluatedJavascriptCallback.onReceiveValue("\"ERROR\"")
        // An ERROR result is reported once, with code 100.
        assertEquals(100, errors.single().getInt("errorCode"))
    }

    @Test
    fun snsLoginFailureReachesTheEnqueteListenerOnce() {
        val view = android.view.View.inflate(activity, R.layout.enquete_view, null)
        val enquete = view.findViewById<UnisizeEnquete>(R.id.enquete)
        assertNotNull(enquete)
        val failures = mutableListOf<UnisizeError>()
        enquete.listener = object : UnisizeEnqueteListener {
            override fun onFail(error: UnisizeError) { failures.add(error) }
            override fun onClose() {}
            override fun onPostMessage(jsonString: String) {}
            override fun onFinish() {}
        }
        val login = android.view.View.inflate(activity, LayoutRes.snsLoginLayout, null)
            .findViewById<UnisizeSnsLogin>(ViewIds.snsLoginWebView)
        // The listener under test is given both views, so a login failure can be handed on to the
        // enquete.
        login.listener = SnsLoginListener(enquete, login)
        login.listener!!.onFail(UnisizeError(UnisizeError.ErrorCode.UNISIZE_ENQUETE_SNS_LOGIN_ERROR))
        // Idling runs any work posted to the main looper before the count, which must be exactly
        // one.
        ShadowLooper.idleMainLooper()
        assertEquals(1, failures.size)
    }
}
