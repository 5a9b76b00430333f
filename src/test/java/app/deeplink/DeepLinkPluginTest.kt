package app.deeplink

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An opening intent with a link (e.g. a krt- scheme) is marked as recorded; one without a link is not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkPluginTest {

    @Test
    fun linkIntentIsMarkedAndPlainIntentIsLeftAlone() {
        val plugin = DeepLinkPlugin()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("krt-0123456789abcdef0123456789abcdef://open-store"))
        plugin.handle(link)
        assertTrue(link.hasExtra("_krt_deep_link_event"))

        val plain = Intent(Intent.ACTION_MAIN)
        plugin.handle(plain)
        assertFalse(plain.hasExtra("_krt_deep_link_event"))
    }
}
