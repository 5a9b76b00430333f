package app.deeplink

import android.content.Intent
import io.karte.android.KarteApp
import io.karte.android.core.library.DeepLinkModule
import io.karte.android.core.library.Library
import io.karte.android.tracking.Tracker

/**
 * Records one event per opening intent that has a data URI, and marks the intent so the same
 * intent is not recorded twice.
 */
class DeepLinkPlugin : Library, DeepLinkModule {

    private var enabled: Boolean = false

    override val name: String
        get() = "DeepLinkEvent"

    // Module version
    override val version: String = "2.20.0"

    // Registers this module with the app
    override fun configure(app: KarteApp) {
        app.register(this)
    }

    // Tracks the deep link of an opening intent once
    override fun handle(intent: Intent?) {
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
        Tracker.track(event)
        // The marker is added only after Tracker.track returns. If it throws, the intent stays unmarked
        // and a later call tries again.
        intent.putExtra(POPULATED, true)
    }

    override val isPublic: Boolean
        get() = enabled

    companion object {
        /**
         * Only the presence of this extra is checked; its boolean value is never read.
         */
        private const val POPULATED = "_krt_deep_link_event"
    }
}
