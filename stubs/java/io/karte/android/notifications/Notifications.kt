// Stand-in for the FCM token registration of the KARTE Android SDK (notifications). The SDK sends
// the token to KARTE's servers; here it is only kept.
@file:JvmName("NotificationsKt")

package io.karte.android.notifications

import io.karte.android.KarteApp

/** The last token registered. */
var registeredFCMToken: String? = null
    private set

fun KarteApp.Companion.registerFCMToken(token: String?) {
    registeredFCMToken = token
}
