// Stand-in for io.karte.android.inappmessaging.InAppMessaging of the KARTE Android SDK (in-app
// messaging). No message is ever shown here: the delegate is kept and dismiss has nothing to close.
package io.karte.android.inappmessaging

class InAppMessaging private constructor() {
    companion object {
        @JvmStatic
        var delegate: InAppMessagingDelegate? = null

        @JvmStatic
        fun dismiss() {}
    }
}
