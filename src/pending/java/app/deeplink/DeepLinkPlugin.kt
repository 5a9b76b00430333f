package app.deeplink

import android.content.Intent
import ja.y_2
import p9.a_2
import app.bridge.b_2
import app.bridge.c_2

/**
 * Records one event per opening intent that has a data URI, and marks the intent so the same
 * intent is not recorded twice.
 */
class DeepLinkPlugin : c_2, b_2 {

    private var enabled: Boolean = false

    override val name: String
        get() = "DeepLinkEvent"

    // Module version
    override fun a(): String = "2.20.0"

    // Registers this module with the app
    override fun g(app: a_2) {
        app.H(this)
    }

    // Tracks the deep link of an opening intent once
    override fun b(intent: Intent?) {
        // An intent without a data URI has no link, so nothing is tracked or marked.
        if (intent?.data == null) {
            return
        }
        // A later call with the same Intent object stops here, because the marker was added after
        // the first tracking.
        if (intent.hasExtra(POPULATED)) {
            return
        }
        // The whole data URI string, query included, is sent.
        val event = DeepLinkOpenEvent(
            eventName = DeepLinkEventType.AppOpen,
            url = intent.data.toString()
        )
        y_2.b(event)
        // The marker is added only after y_2.b returns. If y_2.b throws, the intent stays unmarked
        // and a later call tries again.
        intent.putExtra(POPULATED, true)
    }

    override fun h(): Boolean = enabled

    companion object {
        /**
         * Only the presence of this extra is checked; its boolean value is never read.
         */
        private const val POPULATED = "_krt_deep_link_event"
    }
}
