/*
 * Builds a tracking Event whose only value is the opened url.
 */
package app.deeplink

import io.karte.android.tracking.Event

internal class DeepLinkOpenEvent(eventName: DeepLinkEventType, url: String) : Event(
    eventName,
    mapOf(
        "url" to url
    )
)
