// Stand-in for io.karte.android.tracking.EventName of the KARTE Android SDK (core).
package io.karte.android.tracking

interface EventName {
    val value: String
}
