package app.deeplink

import io.karte.android.tracking.EventName

/**
 * Only this string is exposed through EventName.value. Renaming the constant leaves the string
 * unchanged, but editing the string changes the event name.
 */
internal enum class DeepLinkEventType(override val value: String) : EventName {
    AppOpen("deep_link_app_open")
}
