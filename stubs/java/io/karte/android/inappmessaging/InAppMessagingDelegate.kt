// Stand-in for io.karte.android.inappmessaging.InAppMessagingDelegate of the KARTE Android SDK
// (in-app messaging): the app's hook for links tapped in a KARTE message.
package io.karte.android.inappmessaging

import android.net.Uri

abstract class InAppMessagingDelegate {
    /** Returns whether KARTE itself should open the URL. */
    open fun shouldOpenURL(url: Uri): Boolean = true
}
