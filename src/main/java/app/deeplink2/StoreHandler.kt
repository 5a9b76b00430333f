/*
 * Maps a link that passes the shared scheme check and has the host "open-store" to a view intent
 * for this app's store page.
 */
package app.deeplink2

import android.content.Intent
import android.net.Uri
import jp.draneno.app.App

internal class StoreHandler : DeepLinkHandler {
    override fun matches(uri: Uri): Boolean {
        return super.matches(uri) && uri.host == "open-store"
    }

    override fun createIntent(): Any {
        val packageName = App.getInstance().getAppContext().packageName
        return Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
    }
}
