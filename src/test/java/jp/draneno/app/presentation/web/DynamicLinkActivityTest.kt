package jp.draneno.app.presentation.web

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A payment app's return link opens DynamicLinkActivity (its manifest filter), which hands
 * the link to the web view by broadcast and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DynamicLinkActivityTest {

    @Test
    fun returnLinkIsBroadcastToTheWebView() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val link = Uri.parse("shopapp://amazonpay/complete-process?mailSendYn=1")
        val view = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
        val handlers = app.packageManager.queryIntentActivities(view, 0).map { it.activityInfo.name }
        assertTrue(handlers.toString(), DynamicLinkActivity::class.java.name in handlers)

        val activity = Robolectric.buildActivity(DynamicLinkActivity::class.java, view).setup().get()

        val sent = shadowOf(app).broadcastIntents.single { it.action == "_broadcast_intent_filter" }
        assertEquals(link.toString(), sent.getStringExtra("_broadcast_extra_data"))
        // only this app's receiver may get the link
        assertEquals(app.packageName, sent.`package`)
        assertTrue(activity.isFinishing)
    }
}
