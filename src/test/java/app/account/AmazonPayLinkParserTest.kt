/*
 * Checks AmazonPayLinkParser's rules for https callback links and for links in the app's own
 * scheme. Each test calls parse with a link, a warehouse code and the token the caller holds, then
 * checks the deep-link type and the JavaScript built for the web view. A web link is accepted only
 * when its token matches the held one. The test names say app links are told apart by path, and a
 * link with no path or another scheme gives ERROR.
 */
package app.account

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.account.AmazonPayLinkParser.DeepLinkType
import com.pal.shopapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AmazonPayLinkParserTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val parser = AmazonPayLinkParser(context)
    /**
     * A getter rather than a stored value, so the scheme is read from the string resource on each
     * use.
     */
    private val scheme get() = context.getString(R.string.app_scheme_amazonpay)

    @Test
    fun webLinkWithTheStoredTokenLogsInAndForwardsTheSession() {
        val token = parser.createToken()
        // The login Uri carries the same token that parse must later receive, so the round trip is
        // checked end to end.
        val login = parser.createLoginUri("01", token)
        assertEquals(token, login.getQueryParameter("token"))
        val state = parser.parse(Uri.parse("https://www.store.example/cb?type=amazonpay&token=$token" +
                "&amazonCheckoutSessionId=s1&redirectUrl=r'1"), "01", token)
        assertEquals(DeepLinkType.AmazonPayLoggedIn, state.deepLinkType)
        assertTrue(state.script!!.startsWith("javascript:loadUrl('"))
        assertTrue(state.script!!.contains("amazonCheckoutSessionId=s1"))
        // The warehouse code passed to parse comes back in the script as warehouseTp.
        assertTrue(state.script!!.contains("warehouseTp=01"))
        // With the loadUrl(' wrapper stripped, no quote may remain, so a quote in the link cannot
        // close the JavaScript string early.
        assertTrue(!state.script!!.removePrefix("javascript:loadUrl('").removeSuffix("')").contains("'"))
    }

    @Test
    fun webLinkRules() {
        // The held token is "good" and the link carries "bad", so the mismatch alone gives ERROR.
        assertEquals(DeepLinkType.ERROR,
                parser.parse(Uri.parse("https://www.store.example/cb?type=amazonpay&token=bad"), "01", "good").deepLinkType)
        // A callback link with no query at all is not an error: it gives the other completed type
        // and no script.
        val paypay = parser.parse(Uri.parse("https://www.store.example/cb"), "01", "t")
        assertEquals(DeepLinkType.PaypayCompleted, paypay.deepLinkType)
        assertNull(paypay.script)
    }

    @Test
    fun appLinksByPath() {
        val complete = parser.parse(Uri.parse("$scheme://merpay/complete-process/?mailSendYn=1&isMemberAdd=0"), "01", "t")
        assertEquals(DeepLinkType.AmazonPayCompleted, complete.deepLinkType)
        // The complete link's own query is copied into the script unchanged.
        assertTrue(complete.script!!.contains("mailSendYn=1&isMemberAdd=0"))
        // The brandFavoriteYn parameter is not added to the script.
        assertTrue(!complete.script!!.contains("brandFavoriteYn"))
        val cancel = parser.parse(Uri.parse("$scheme://aupay/cancel"), "02", "t")
        assertEquals(DeepLinkType.AmazonPayCancel, cancel.deepLinkType)
        assertTrue(cancel.script!!.contains("warehouseTp=02"))
        // A known scheme with no path gives ERROR.
        assertEquals(DeepLinkType.ERROR, parser.parse(Uri.parse("$scheme://amazonpay"), "01", "t").deepLinkType)
        // A known path under another scheme also gives ERROR.
        assertEquals(DeepLinkType.ERROR, parser.parse(Uri.parse("other://amazonpay/cancel"), "01", "t").deepLinkType)
    }
}
