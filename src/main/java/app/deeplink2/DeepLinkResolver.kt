/*
 * Returns one intent for each handler that matches the link, so the list holds zero, one or two
 * intents.
 */
package app.deeplink2

import android.net.Uri

object DeepLinkResolver {
    fun resolve(uri: Uri): List<Any> = listOf(
        AppSettingsHandler(),
        StoreHandler()
    ).filter { it.matches(uri) }.map { it.createIntent() }
}
