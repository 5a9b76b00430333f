/*
 * Checks that PushMessageParser.parse maps a RemoteMessage with notification fields to a
 * PushMessage of url, title and body, and gives null for one holding only data keys.
 */
package push

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A push with a notification part is shown and opens its url; a data-only one is not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushMessageParserTest {

    /**
     * Each pair becomes one string extra of the message; a repeated key keeps its last value,
     * since Bundle.putString overwrites.
     */
    private fun message(vararg pairs: Pair<String, String>) =
        RemoteMessage(Bundle().apply { pairs.forEach { putString(it.first, it.second) } })

    @Test
    fun notificationMessageCarriesTitleBodyAndRoute() {
        // gcm.n.e set to 1 marks a Firebase notification message, while url travels as a plain
        // data key.
        val parsed = PushMessageParser.parse(message(
            "gcm.n.e" to "1", "gcm.n.title" to "Sale", "gcm.n.body" to "Up to 50% off", "url" to "http://127.0.0.1:18089/pal/sale/"))!!
        assertEquals(PushMessage("http://127.0.0.1:18089/pal/sale/", "Sale", "Up to 50% off"), parsed)
    }

    @Test
    fun dataOnlyMessageHasNothingToShow() {
        assertNull(PushMessageParser.parse(message("scope" to "FAVORITE")))
    }
}
