package app.deeplink

import ja.k_2

/**
 * Only this string is exposed through k_2.value. Renaming the constant leaves the string
 * unchanged, but editing the string changes the event name.
 */
internal enum class DeepLinkEventType(override val value: String) : k_2 {
    AppOpen("deep_link_app_open")
}
