package app.deeplink

import ja.i_2

/**
 * The event carries a single attribute, the URL under the key "url".
 */
internal class DeepLinkOpenEvent(eventName: DeepLinkEventType, url: String) : i_2(
    eventName,
    mapOf(
        "url" to url
    )
)
