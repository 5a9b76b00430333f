package app.deeplink2

import android.net.Uri

/**
 * Handlers that override matches can call the default to also require the krt- scheme.
 */
interface DeepLinkHandler {
    // Default match: a custom scheme starting with "krt-" and 36 characters long
    fun matches(uri: Uri): Boolean {
        val scheme = uri.scheme
        return scheme != null && scheme.startsWith("krt-") && scheme.length == 36
    }

    fun createIntent(): Any
}
