/*
 * Turns a deep link into an intent that opens this app's details screen in system settings. It
 * accepts any link with the "app-settings" scheme, or a link that passes the shared scheme check
 * and has the host "open-settings".
 */
package app.deeplink2

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import jp.draneno.app.App

internal class AppSettingsHandler : DeepLinkHandler {
    override fun matches(uri: Uri): Boolean {
        val isAppSettings = uri.scheme?.let { it == "app-settings" } == true
        if (isAppSettings) {
            return true
        }
        return super.matches(uri) && uri.host == "open-settings"
    }

    override fun createIntent(): Any {
        val packageName = App.getInstance().getAppContext().packageName
        return Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:$packageName")
        )
    }
}
